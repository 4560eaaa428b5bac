/*
 * Holds the views of the card editing form: the card number, holder name, and expiry month and
 * year fields with their input layouts, plus a nested header binding. Only the constructor fills
 * it, so the caller supplies every view.
 */
package app.binding2;

import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The edit-a-card screen of the checkout. */
public final class EditCardBinding {
    public final LinearLayout root;
    public final TextInputEditText tvYear;
    public final TextInputEditText tvMonth;
    public final TextInputEditText etnombreTarjeta;
    public final TextInputEditText etCardNumber;
    public final HeaderBinding header;
    public final TextInputLayout tilDatepicker2;
    public final TextInputLayout tilDatepicker;
    public final TextInputLayout tilNombreTarjeta;
    public final TextInputLayout tlCardNumber;
    public final TextInputEditText expirationMonthText;
    public final TextInputEditText expirationYearText;
    public final TextInputEditText cardNumberText;
    public final TextInputEditText holderNameText;

    public EditCardBinding(LinearLayout root, TextInputEditText tvYear, TextInputEditText tvMonth, TextInputEditText etnombreTarjeta, TextInputEditText etCardNumber, HeaderBinding header, TextInputLayout tilDatepicker2, TextInputLayout tilDatepicker, TextInputLayout tilNombreTarjeta, TextInputLayout tlCardNumber) {
        this.root = root;
        this.tvYear = tvYear;
        this.tvMonth = tvMonth;
        this.etnombreTarjeta = etnombreTarjeta;
        this.etCardNumber = etCardNumber;
        this.header = header;
        this.tilDatepicker2 = tilDatepicker2;
        this.tilDatepicker = tilDatepicker;
        this.tilNombreTarjeta = tilNombreTarjeta;
        this.tlCardNumber = tlCardNumber;
        // The four fields set here are second names for views passed in above: expirationMonthText
        // is tvMonth, expirationYearText is tvYear, cardNumberText is etCardNumber and
        // holderNameText is etnombreTarjeta. Text set through either name lands in the same field.
        this.expirationMonthText = tvMonth;
        this.expirationYearText = tvYear;
        this.cardNumberText = etCardNumber;
        this.holderNameText = etnombreTarjeta;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
