/*
 * Handles ApiResult updates for the CajaMonederoActivity payment call, branching on the ordinal of
 * their state. Ordinal 2 shows the activity's loading dialog, and ordinals 0 and 1 dismiss it
 * first. After ordinal 0, only code 200 goes further: it logs a payment-info analytics event with
 * fb_success 1 and opens the payment confirmation through Navigator.Router. Ordinal 1 logs the
 * same event with fb_success 0, then sends the user to a session-close screen on 401 or to a
 * general error screen otherwise. Any other ordinal does nothing.
 */
package app.ui.caja;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import analytics.AnalyticsLogger;
import app.deeplink.Navigator;
import api.ApiResult;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CajaMonederoResultHandler extends Lambda implements Function1 {
    public final CajaMonederoActivity activity;

    public CajaMonederoResultHandler(CajaMonederoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.state.ordinal();
        CajaMonederoActivity activity = this.activity;
        int code = apiResult.code;
        // The branches nest from the outside in: ordinal 0 is handled at the bottom, 1 in the
        // middle and 2 innermost.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = activity.alertDialog;
                    if (dialog != null) {
                        dialog.show();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            AlertDialog loadingDialog = activity.alertDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            // The logger must be set before a result arrives; if it is missing, the dialog has
            // already been dismissed when the exception is thrown.
            AnalyticsLogger analyticsLogger = activity.logger;
            if (analyticsLogger != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("fb_success", 0);
                analyticsLogger.logEvent(bundle, "fb_mobile_add_payment_info");
                if (code == 401) {
                    Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                    // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the
                    // session-close screen starts in a fresh task that replaces the existing
                    // activities.
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
                Intent intent2 = new Intent(activity, GeneralErrorActivity.class);
                // Every failure code other than 401 opens GeneralErrorActivity with the boolean
                // extra "condition" set to true.
                intent2.putExtra("condition", true);
                activity.startActivity(intent2);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        AlertDialog loadingDialog2 = activity.alertDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
            // Codes other than 200 end here with only the dialog dismissed and nothing logged.
            if (code != 200) {
                return Unit.INSTANCE;
            }
            AnalyticsLogger analyticsLogger2 = activity.logger;
            if (analyticsLogger2 != null) {
                Bundle bundle2 = new Bundle();
                bundle2.putInt("fb_success", 1);
                analyticsLogger2.logEvent(bundle2, "fb_mobile_add_payment_info");
                // activity.placeholder, which CajaOptionClickListener sets when an option is
                // picked, is passed along with the fixed 4 and 120 arguments.
                Navigator.Router.openConfirmarPago(activity, 4, activity.placeholder, null, false, null, false, 120);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loading");
        throw null;
    }
}
