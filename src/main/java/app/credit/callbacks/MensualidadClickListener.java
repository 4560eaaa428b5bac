/*
 * Handles a tap on the monthly-payment option of the card-payment screen. It marks that radio
 * button through the activity, copies the summary's monthly payment into the activity's amount,
 * and tags the summary with 31. It reads and writes activity fields directly, so the activity's
 * credit summary must be set before this listener can fire.
 */
package app.credit.callbacks;

import android.view.View;
import android.widget.RadioButton;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

import app.binding2.CreditoPagarTarjetaBinding;

import app.model.CreditSummaryModel;

import kotlin.jvm.internal.Intrinsics;

public final class MensualidadClickListener implements View.OnClickListener {
    
    public final CreditoPagarTarjetaActivity activity;
    
    public final CreditoPagarTarjetaBinding binding;
    
    public MensualidadClickListener(CreditoPagarTarjetaActivity activity, CreditoPagarTarjetaBinding binding) {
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
        RadioButton mensualidad = binding.radioMensualidad;
        Intrinsics.checkNotNullExpressionValue(mensualidad, "radioMensualidad");
        activity.selectRadioButton(mensualidad);
        CreditSummaryModel summary = activity.creditSummary;
        // An unset summary raises UninitializedPropertyAccessException naming resumenCredito; the
        // throw null after it is never reached.
        if (summary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
            throw null;
        }
        
        activity.amount = summary.getMonthlyPayment();
        // The field is read and checked again instead of reusing the local copy.
        summary = activity.creditSummary;
        if (summary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
            throw null;
        }
        
        // 31 marks this choice, while the minimum-payment and other-amount listeners set 30 and
        // 34. The value therefore shows which payment option was chosen last.
        summary.setTerminal(31);
    }
}
