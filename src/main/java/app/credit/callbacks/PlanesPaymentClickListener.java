/*
 * Continues from the payment plans screen to card selection when the selected total is at least
 * 1.0, handing over the screen's credit summary; below that it shows the same minimum-payment
 * dialog used on the pay-by-card screen.
 */
package app.credit.callbacks;

import android.view.View;

import app.deeplink.Navigator;
import app.model.CreditSummaryModel;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaPlanesActivity;

import kotlin.jvm.internal.Intrinsics;

import app.address2.PopupDialogs;

public final class PlanesPaymentClickListener implements View.OnClickListener {

    public final CreditoPagarTarjetaPlanesActivity activity;

    public PlanesPaymentClickListener(CreditoPagarTarjetaPlanesActivity creditoPagarTarjetaPlanesActivity) {
        this.activity = creditoPagarTarjetaPlanesActivity;
    }

    @Override
    public final void onClick(View view) {
        CreditoPagarTarjetaPlanesActivity creditoPagarTarjetaPlanesActivity = this.activity;
        Intrinsics.checkNotNullParameter(creditoPagarTarjetaPlanesActivity, "this$0");
        // The check uses the plans screen's own total field, not the summary's total; for example
        // 0.5 shows the dialog and 1.0 proceeds.
        if (creditoPagarTarjetaPlanesActivity.total >= 1.0d) {
            CreditSummaryModel creditSummaryModel = creditoPagarTarjetaPlanesActivity.resumenCredito;
            if (creditSummaryModel != null) {
                Navigator.Router.openElegirTarjeta(creditoPagarTarjetaPlanesActivity, creditSummaryModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                throw null;
            }
        } else {
            // The summary is not read in this branch, so an unset summary does not stop the
            // dialog.
            PopupDialogs.showMessageDialog(creditoPagarTarjetaPlanesActivity, null, "\u00a1Lo sentimos! No podemos continuar, la cantidad m\u00ednima para realizar un pago es de $1.00 ", "Aceptar", null, 0, creditoPagarTarjetaPlanesActivity, null, 362);
        }
    }
}
