/*
 * Opens the payment plans screen from the pay-by-card screen, passing along the activity's plan
 * state and its credit summary.
 */
package app.credit.callbacks;

import android.view.View;

import app.deeplink.Navigator;
import app.model.CreditSummaryModel;
import app.model.PaymentPlansModel;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentClickListener implements View.OnClickListener {

    public final CreditoPagarTarjetaActivity activity;

    public PaymentClickListener(CreditoPagarTarjetaActivity creditoPagarTarjetaActivity) {
        activity = creditoPagarTarjetaActivity;
    }

    @Override
    public final void onClick(View view) {
        CreditoPagarTarjetaActivity creditoPagarTarjetaActivity = activity;
        Intrinsics.checkNotNullParameter(creditoPagarTarjetaActivity, "this$0");
        // The plan state is passed on as read, without a null check; only the summary is required,
        // and an unset summary throws UninitializedPropertyAccessException before navigation.
        PaymentPlansModel paymentPlansModel = creditoPagarTarjetaActivity.stateHolder;
        CreditSummaryModel creditSummaryModel = creditoPagarTarjetaActivity.resumenCredito;
        if (creditSummaryModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
            throw null;
        }
        Navigator.Router.openPagarTarjetaPlanes(creditoPagarTarjetaActivity, paymentPlansModel, creditSummaryModel);
    }
}
