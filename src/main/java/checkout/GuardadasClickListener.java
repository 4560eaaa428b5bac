/*
 * Handles the navigation click on the saved payment methods screen. When viewComing is 2 it opens
 * the payment confirmation route with the screen's creditCard and clickYRecoge values; otherwise
 * it finishes the screen.
 */
package checkout;

import android.view.View;

import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.Navigator;

public final class GuardadasClickListener implements View.OnClickListener {
    public final CajaFormasPagoGuardadasActivity activity;

    public GuardadasClickListener(CajaFormasPagoGuardadasActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CajaFormasPagoGuardadasActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.viewComing == 2) {
            // This branch leaves the screen open; only the other branch finishes it.
            Navigator.Router.openConfirmarPago(activity, activity.viewComingCurrentActivity, null, activity.creditCard, activity.clickYRecoge, null, true, 36);
        } else {
            activity.finish();
        }
    }
}
