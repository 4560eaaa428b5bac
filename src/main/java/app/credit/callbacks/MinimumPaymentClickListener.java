/*
 * Starts card payment with the amount the pay-by-card screen currently holds. An amount of at
 * least 1.0 is written into the credit summary, both as the first payment plan and as the total,
 * before the card-selection screen opens with that summary. A smaller amount shows a dialog
 * stating the 1.00 minimum and changes nothing.
 */
package app.credit.callbacks;

import android.view.View;

import java.util.List;

import app.deeplink.Navigator;
import app.model.CreditPaymentPlan;
import app.model.CreditSummaryModel;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

import kotlin.jvm.internal.Intrinsics;

import app.address2.PopupDialogs;

public final class MinimumPaymentClickListener implements View.OnClickListener {

    public final CreditoPagarTarjetaActivity activity;

    public MinimumPaymentClickListener(CreditoPagarTarjetaActivity creditoPagarTarjetaActivity) {
        this.activity = creditoPagarTarjetaActivity;
    }

    @Override
    public final void onClick(View view) {
        CreditoPagarTarjetaActivity creditoPagarTarjetaActivity = this.activity;
        Intrinsics.checkNotNullParameter(creditoPagarTarjetaActivity, "this$0");
        double d = creditoPagarTarjetaActivity.amount;
        // 1.0 passes and 0.99 is rejected; the amount comes from AmountTextWatcher or a preset
        // option, and an empty field gives 0.0, which is rejected.
        if (d >= 1.0d) {
            CreditSummaryModel creditSummaryModel = creditoPagarTarjetaActivity.resumenCredito;
            if (creditSummaryModel != null) {
                // List.set replaces index 0 in place, so the plan list needs at least one element;
                // the summary object itself is changed, and the screen opened next receives it.
                CreditPaymentPlan creditPaymentPlan = new CreditPaymentPlan(d, 0, 0);
                List<CreditPaymentPlan> paymentPlans = creditSummaryModel.getPaymentPlans();
                paymentPlans.set(0, creditPaymentPlan);
                CreditSummaryModel creditSummaryModel2 = creditoPagarTarjetaActivity.resumenCredito;
                if (creditSummaryModel2 != null) {
                    creditSummaryModel2.setTotal(creditoPagarTarjetaActivity.amount);
                    CreditSummaryModel creditSummaryModel3 = creditoPagarTarjetaActivity.resumenCredito;
                    if (creditSummaryModel3 != null) {
                        Navigator.Router.openElegirTarjeta(creditoPagarTarjetaActivity, creditSummaryModel3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                throw null;
            }
        } else {
            // Below the minimum neither the plans nor the total are touched, and no navigation
            // happens.
            PopupDialogs.showMessageDialog(creditoPagarTarjetaActivity, null, "\u00a1Lo sentimos! No podemos continuar, la cantidad m\u00ednima para realizar un pago es de $1.00 ", "Aceptar", null, 0, creditoPagarTarjetaActivity, null, 362);
        }
    }
}
