/*
 * Selects the current-balance payment option on the pay-by-card screen. A click marks its radio
 * button, copies the value from getNewBalanceCutting into the activity's amount and sets the
 * summary's terminal value to 32. The amount it leaves is what MinimumPaymentClickListener checks
 * against the minimum and submits.
 */
package app.credit.callbacks;

import android.view.View;
import android.widget.RadioButton;

import app.binding2.CreditoPagarTarjetaBinding;
import app.model.CreditSummaryModel;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SaldoOptionClickListener implements View.OnClickListener {

    public final CreditoPagarTarjetaActivity activity;
    public final CreditoPagarTarjetaBinding binding;

    public SaldoOptionClickListener(CreditoPagarTarjetaActivity creditoPagarTarjetaActivity, CreditoPagarTarjetaBinding creditoPagarTarjetaBinding) {
        this.activity = creditoPagarTarjetaActivity;
        this.binding = creditoPagarTarjetaBinding;
    }

    @Override
    public final void onClick(View view) {
        CreditoPagarTarjetaActivity creditoPagarTarjetaActivity = this.activity;
        Intrinsics.checkNotNullParameter(creditoPagarTarjetaActivity, "this$0");
        CreditoPagarTarjetaBinding creditoPagarTarjetaBinding = this.binding;
        Intrinsics.checkNotNullParameter(creditoPagarTarjetaBinding, "$this_apply");
        RadioButton radioButton = creditoPagarTarjetaBinding.radioSaldoActual;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radioSaldoActual");
        // The radio is updated before the summary is read, so an unset summary throws after the
        // selection has already changed.
        creditoPagarTarjetaActivity.selectRadioButton(radioButton);
        CreditSummaryModel creditSummaryModel = creditoPagarTarjetaActivity.resumenCredito;
        if (creditSummaryModel != null) {
            // This overwrites any amount typed earlier; AmountTextWatcher only writes while the
            // other-amount radio is checked, so later typing does not undo it unless that radio is
            // chosen again.
            creditoPagarTarjetaActivity.amount = creditSummaryModel.getNewBalanceCutting();
            CreditSummaryModel creditSummaryModel2 = creditoPagarTarjetaActivity.resumenCredito;
            if (creditSummaryModel2 != null) {
                creditSummaryModel2.setTerminal(32);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
            throw null;
        }
    }
}
