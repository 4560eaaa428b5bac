/*
 * Holds the views of the pay-my-card screen, with no inflate or bind of its own, so the caller
 * resolves each view and passes it to the constructor. The constructor takes nineteen views and
 * then fills thirteen more fields as second names for them. etMonto is reachable as amountField,
 * amountEdit and amountInput, every radio button has at least one more name, and otroMontoRadio
 * has two more. Writing through any of these names changes the same widget.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The pay-my-card screen: the payment options and the amount. */
public final class CreditoPagarTarjetaBinding {
    public final ConstraintLayout root;
    public final MaterialButton minimumPaymentButton;
    public final TextInputEditText etMonto;
    public final ImageView amountContainer;
    public final ConstraintLayout paymentButton;
    public final RadioButton mensualidadRadio;
    public final RadioButton otroMontoRadio;
    public final RadioButton pagoMinimoRadio;
    public final RadioButton pagoNoInteresRadio;
    public final RadioButton saldoRadio;
    public final HeaderBinding header;
    public final TextView monthlyPaymentText;
    public final TextView labelText;
    public final TextView amountHintText;
    public final TextView minimumToPayText;
    public final TextView paymentNotInterestText;
    public final TextView newBalanceText;
    public final TextView cardEndingText;
    /**
     * Despite its name, amountErrorText holds a TextInputLayout; it is the same object later
     * reachable as montoLayout.
     */
    public final TextInputLayout amountErrorText;
    public final RadioButton radioSaldoActual;
    public final TextInputEditText amountField;
    public final RadioButton radioPagoNoInteres;
    public final RadioButton radioMensualidad;
    public final TextInputEditText amountEdit;
    public final RadioButton otherAmountRadio;
    public final TextInputEditText amountInput;
    public final RadioButton radioOtroMonto;
    public final RadioButton radioPagoMinimo;
    public final TextView paymentPlansText;
    public final TextInputLayout montoLayout;
    public final TextView otroMontoLayout;
    public final ConstraintLayout pagoButtonsLayout;

    /**
     * Stores each argument as given, with no null check. The five RadioButton parameters and the
     * many TextView parameters share types, so a swapped pair compiles but binds each field to the
     * other's view.
     */
    public CreditoPagarTarjetaBinding(ConstraintLayout root, MaterialButton minimumPaymentButton, TextInputEditText etMonto, ImageView amountContainer, ConstraintLayout paymentButton, RadioButton mensualidadRadio, RadioButton otroMontoRadio, RadioButton pagoMinimoRadio, RadioButton pagoNoInteresRadio, RadioButton saldoRadio, HeaderBinding header, TextView monthlyPaymentText, TextView labelText, TextView amountHintText, TextView minimumToPayText, TextView paymentNotInterestText, TextView newBalanceText, TextView cardEndingText, TextInputLayout amountErrorText) {
        this.root = root;
        this.minimumPaymentButton = minimumPaymentButton;
        this.etMonto = etMonto;
        this.amountContainer = amountContainer;
        this.paymentButton = paymentButton;
        this.mensualidadRadio = mensualidadRadio;
        this.otroMontoRadio = otroMontoRadio;
        this.pagoMinimoRadio = pagoMinimoRadio;
        this.pagoNoInteresRadio = pagoNoInteresRadio;
        this.saldoRadio = saldoRadio;
        this.header = header;
        this.monthlyPaymentText = monthlyPaymentText;
        this.labelText = labelText;
        this.amountHintText = amountHintText;
        this.minimumToPayText = minimumToPayText;
        this.paymentNotInterestText = paymentNotInterestText;
        this.newBalanceText = newBalanceText;
        this.cardEndingText = cardEndingText;
        this.amountErrorText = amountErrorText;
        // The alias fields begin here. They must be assigned after the fields they copy; each one
        // reads the constructor parameter directly, so it always matches its source field.
        this.radioSaldoActual = saldoRadio;
        this.amountField = etMonto;
        this.radioPagoNoInteres = pagoNoInteresRadio;
        this.radioMensualidad = mensualidadRadio;
        // amountField, amountEdit and amountInput all take etMonto, so text read from any of them
        // is the same input.
        this.amountEdit = etMonto;
        this.otherAmountRadio = otroMontoRadio;
        this.amountInput = etMonto;
        this.radioOtroMonto = otroMontoRadio;
        this.radioPagoMinimo = pagoMinimoRadio;
        // paymentPlansText is labelText, otroMontoLayout is the TextView amountHintText, and
        // pagoButtonsLayout is the ConstraintLayout paymentButton.
        this.paymentPlansText = labelText;
        this.montoLayout = amountErrorText;
        this.otroMontoLayout = amountHintText;
        this.pagoButtonsLayout = paymentButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
