/*
 * Handles a tap on the other-amount option of the card-payment screen. It marks that radio button,
 * shows the custom-amount, payment-button and amount layouts, sets the activity's amount from the
 * text field, and tags the summary with 34. The amount reflects the field only as it reads at
 * click time, so later edits are not captured here.
 */
package app.credit.callbacks;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

import app.binding2.CreditoPagarTarjetaBinding;

import app.model.CreditSummaryModel;

import kotlin.jvm.internal.Intrinsics;

public final class OtroMontoClickListener implements View.OnClickListener {
    
    public final CreditoPagarTarjetaActivity activity;
    
    public final CreditoPagarTarjetaBinding binding;
    
    public OtroMontoClickListener(CreditoPagarTarjetaActivity activity, CreditoPagarTarjetaBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
    
    @Override
    public final void onClick(View v) {
        int defaultIndex = CreditoPagarTarjetaActivity.DEFAULT_INDEX;
        CreditoPagarTarjetaActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CreditoPagarTarjetaBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        RadioButton radioButton = binding.radioOtroMonto;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioOtroMonto");
        activity.selectRadioButton(radioButton);
        // 0 is View.VISIBLE, so all three layouts are revealed.
        binding.otroMontoLayout.setVisibility(0);
        binding.pagoButtonsLayout.setVisibility(0);
        binding.montoLayout.setVisibility(0);
        AppCompatEditText pagoInput = binding.amountInput;
        // An empty field or a lone "." would make parseDouble throw, so both fall back to 0.0. For
        // example, "12.5" gives 12.5 and "" gives 0.0.
        if (!String.valueOf(pagoInput.getText()).equals("") && !String.valueOf(pagoInput.getText()).equals(".")) {
            activity.amount = Double.parseDouble(String.valueOf(pagoInput.getText()));
        } else {
            activity.amount = 0.0;
        }
        // The summary is checked only after the amount is set, so an unset summary throws after
        // amount has already changed.
        CreditSummaryModel model = activity.creditSummary;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
            throw null;
        }
        
        // 34 tags this option, against 30 for the minimum payment and 31 for the monthly payment.
        model.setTerminal(34);
    }
}
