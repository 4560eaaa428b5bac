/*
 * Keeps the pay-by-card screen's amount in step with what the user types into the custom amount
 * field. Only onTextChanged does work, and only while the other-amount radio is checked, so typing
 * while another option is selected leaves the amount that option set in place.
 */
package app.credit.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding2.CreditoPagarTarjetaBinding;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

public final class AmountTextWatcher implements TextWatcher {

    public final CreditoPagarTarjetaBinding binding;
    public final CreditoPagarTarjetaActivity activity;

    public AmountTextWatcher(CreditoPagarTarjetaActivity creditoPagarTarjetaActivity, CreditoPagarTarjetaBinding creditoPagarTarjetaBinding) {
        this.binding = creditoPagarTarjetaBinding;
        this.activity = creditoPagarTarjetaActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CreditoPagarTarjetaBinding binding = this.binding;
        // Any text other than empty or "." goes to Double.parseDouble, for example "12.5" gives
        // 12.5 and "" gives 0.0; with the radio unchecked the amount is not touched at all.
        if (binding.otherAmountRadio.isChecked()) {
            // An empty field or a lone decimal point counts as zero.
            this.activity.amount = (String.valueOf(binding.amountEdit.getText()).equals("") || String.valueOf(binding.amountEdit.getText()).equals(".")) ? 0.0d : Double.parseDouble(String.valueOf(binding.amountEdit.getText()));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
