/*
 * Handles a tap on the minimum-payment option of the card-payment screen. It marks that radio
 * button, copies the summary's minimum to pay into the activity's amount, and tags the summary
 * with 30. The activity's credit summary must be initialized first, or the click throws
 * UninitializedPropertyAccessException.
 */
package app.credit.callbacks;

import android.view.View;
import android.widget.RadioButton;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

import app.binding2.CreditoPagarTarjetaBinding;

import app.model.CreditSummaryModel;

import kotlin.jvm.internal.Intrinsics;

public final class PagoMinimoClickListener implements View.OnClickListener {
    
    public final CreditoPagarTarjetaActivity activity;
    
    public final CreditoPagarTarjetaBinding binding;
    
    public PagoMinimoClickListener(CreditoPagarTarjetaActivity activity, CreditoPagarTarjetaBinding binding) {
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
        RadioButton minimo = binding.radioPagoMinimo;
        Intrinsics.checkNotNullExpressionValue(minimo, "radioPagoMinimo");
        // The radio is selected before the summary check, so the selection already shows even if
        // the next step throws.
        activity.selectRadioButton(minimo);
        CreditSummaryModel summary = activity.creditSummary;
        if (summary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
            throw null;
        }
        
        // The amount comes from the summary rather than from user input, so it matches whatever
        // value the summary currently holds.
        activity.amount = summary.getMinimumToPay();
        summary = activity.creditSummary;
        if (summary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
            throw null;
        }
        
        // 30 tags this option, against 31 for the monthly payment and 34 for another amount.
        summary.setTerminal(30);
    }
}
