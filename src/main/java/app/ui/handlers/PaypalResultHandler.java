/*
 * Handles the ApiResult of the billing-agreement request for CajaPaypalActivity. Statuses 0 and 1
 * dismiss the loading dialog. Every outcome except a null success body also logs
 * fb_mobile_add_payment_info with fb_success 1 or 0 through the activity's logger. A body whose
 * status is true opens CajaPaypalMesesActivity with the returned agreement id and the activity's
 * viewComing values, then finishes this activity; a false status or an error result leads to an
 * error screen. The activity's loading and logger fields must be set before invoke runs, and
 * checked exceptions are rethrown unchecked through sneakyThrow.
 */
package app.ui.handlers;

import analytics.AnalyticsLogger;

import android.content.Intent;
import android.os.Bundle;

import api.ApiResult;
import app.network.JsonParser;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalActivity;
import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalMesesActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaypalResultHandler
extends Lambda
implements Function1 {
    public final CajaPaypalActivity activity;

    public PaypalResultHandler(CajaPaypalActivity cajaPaypalActivity) {
        super(1);
        this.activity = cajaPaypalActivity;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            ApiResult result = (ApiResult) object;
            int ordinal = result.status.ordinal();
            CajaPaypalActivity activity = this.activity;
            if (ordinal != 0) {
                // On the error path, the failure event is logged before the code decides between
                // the session-close and general error screens.
                if (ordinal == 1) {
                    AlertDialog loading = activity.loading;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loading.dismiss();
                    AnalyticsLogger logger = activity.logger;
                    if (logger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("fb_success", 0);
                    logger.log(bundle, "fb_mobile_add_payment_info");
                    // Code 401 starts the session-close screen without finishing this activity.
                    // Other codes finish it after opening GeneralErrorActivity.
                    if (result.code == 401) {
                        Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                        intent.setFlags(268468224);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            } else {
                AlertDialog loading = activity.loading;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loading.dismiss();
                ResponseBody response = (ResponseBody) result.data;
                // A null body only dismisses the dialog: no event is logged and no screen is
                // opened.
                if (response != null) {
                    JSONObject jSONObject = JsonParser.parse(response.string());
                    // getBoolean throws JSONException when status is missing or cannot be read as
                    // a boolean. In that case neither branch runs and no event is logged.
                    if (jSONObject.getBoolean("status")) {
                        AnalyticsLogger logger = activity.logger;
                        if (logger == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logger");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("fb_success", 1);
                        logger.log(bundle, "fb_mobile_add_payment_info");
                        int viewComing = activity.viewComing;
                        // The success event is already logged when this read runs, so a missing
                        // data.id_billing_agreement throws after fb_success 1 has been sent.
                        String tokenAgreement = jSONObject.getJSONObject("data").getString("id_billing_agreement");
                        Intrinsics.checkNotNullExpressionValue(tokenAgreement, "getString(...)");
                        int viewComingCurrentActivity = activity.viewComingCurrentActivity;
                        Intent intent = new Intent(activity, CajaPaypalMesesActivity.class);
                        intent.putExtra("viewComing", viewComing);
                        // The key is spelled viewComingCurretActivity, so CajaPaypalMesesActivity
                        // must read that exact name.
                        intent.putExtra("viewComingCurretActivity", viewComingCurrentActivity);
                        intent.putExtra("tokenAgreement", tokenAgreement);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        AnalyticsLogger logger = activity.logger;
                        if (logger == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logger");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("fb_success", 0);
                        logger.log(bundle, "fb_mobile_add_payment_info");
                        // A false status is handled like an error result: the failure event is
                        // logged, GeneralErrorActivity opens with condition true, and this
                        // activity finishes.
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, runtime ones included, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as-is; the declared return type only
        // lets the caller write throw.
        throw (T) thrown;
    }
}
