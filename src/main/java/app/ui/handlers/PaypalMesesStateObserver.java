/*
 * Observes API results for the month-plan screen and drives CajaPaypalMesesActivity's loading
 * dialog and navigation. It keeps the activity and the selected plan given at construction, and
 * forwards the plan to the payment-confirmation route. Each handled branch requires
 * activity.loadingDialog to be set beforehand, otherwise Kotlin's uninitialized-property exception
 * naming "loading" is thrown.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;

import api.ApiResult;
import app.deeplink.Navigator;
import app.model.PaypalSelectedMonthModel;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalMesesActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import androidx.appcompat.app.AlertDialog;

/**
 * Handles each ApiResult by its status ordinal: 0 opens payment confirmation, 1 routes to an error
 * screen, 2 shows the loading dialog. Any other ordinal does nothing. Unit.INSTANCE is returned in
 * every case.
 */
public final class PaypalMesesStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CajaPaypalMesesActivity activity;
    public final PaypalSelectedMonthModel payment;

    public PaypalMesesStateObserver(CajaPaypalMesesActivity activity, PaypalSelectedMonthModel payment) {
        super(1);
        this.activity = activity;
        this.payment = payment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // The branch depends on the enum constant's position, so reordering the status enum
        // changes which branch runs.
        int ordinal = apiResult.status.ordinal();
        CajaPaypalMesesActivity activity = this.activity;
        if (ordinal == 0) {
            AlertDialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // The dialog is dismissed first, then confirmation opens with the held plan and
                // the activity's isCajaFlow.
                Navigator.Router.openConfirmarPago(activity, 9, null, null, activity.isCajaFlow, this.payment, false, 76);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                // Unreachable, since the helper above always throws; it only satisfies Java's flow
                // analysis.
                throw null;
            }
        } else if (ordinal == 1) {
            AlertDialog loadingDialog2 = activity.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                // Code 401 opens the session-close screen with the intent's flags and does not
                // finish this activity here. Any other code opens the general error screen with
                // "condition" true and finishes this activity.
                if (apiResult.code == 401) {
                    Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(activity, GeneralErrorActivity.class);
                    intent2.putExtra("condition", true);
                    activity.startActivity(intent2);
                    activity.finish();
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        } else if (ordinal == 2) {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                // This branch only shows the dialog; the branches for ordinals 0 and 1 dismiss it.
                dialog.show();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
