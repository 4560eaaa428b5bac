/*
 * Holds the express-payment summary views as fixed references for a caller that has already
 * resolved them. It has no inflate or bind, and the constructor stores each argument unchecked, so
 * a null passed in stays null.
 */
package app.binding2;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** The express-payment summary. */
public final class CreditoPagoExpressResumenBinding {
    public final ConstraintLayout root;
    public final MaterialButton pay;
    public final HeaderBinding header;
    public final TextView cardNumber;
    public final TextView name;
    public final TextView creditAvailable;
    public final TextView date;
    public final TextView creditLimit;
    public final TextView monthlyPayment;
    public final TextView minimumToPay;
    public final TextView paymentNotGeneratingInterest;
    public final TextView newBalanceCutting;

    /**
     * Nine of the parameters are TextView, so callers must keep this exact order; swapping
     * creditAvailable and creditLimit, for example, compiles but shows each value in the other's
     * place.
     */
    public CreditoPagoExpressResumenBinding(ConstraintLayout root, MaterialButton pay, HeaderBinding header, TextView cardNumber, TextView name, TextView creditAvailable, TextView date, TextView creditLimit, TextView monthlyPayment, TextView minimumToPay, TextView paymentNotGeneratingInterest, TextView newBalanceCutting) {
        this.root = root;
        this.pay = pay;
        this.header = header;
        this.cardNumber = cardNumber;
        this.name = name;
        this.creditAvailable = creditAvailable;
        this.date = date;
        this.creditLimit = creditLimit;
        this.monthlyPayment = monthlyPayment;
        this.minimumToPay = minimumToPay;
        this.paymentNotGeneratingInterest = paymentNotGeneratingInterest;
        this.newBalanceCutting = newBalanceCutting;
    }

    /**
     * Returns the layout given as root.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
