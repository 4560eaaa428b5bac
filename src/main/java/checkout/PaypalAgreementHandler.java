/*
 * Handles the billing-agreement result requested by CajaPaymentMethodHandler for id 5. Ordinals 0
 * and 1 both dismiss the loading dialog first, and other ordinals do nothing. Ordinal 1 opens the
 * session-close screen for 401, or the general error screen otherwise. Ordinal 0 parses the body:
 * a true "status" starts CajaPaypalMesesActivity with the agreement id and
 * activity.currentActivityCode, and a false one hands the first object of data.links to
 * activity.openPaypal.
 */
package checkout;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import api.ApiResult;
import app.network.JsonParser;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalMesesActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class PaypalAgreementHandler extends Lambda implements Function1 {
    public final CajaFormasPagoActivity activity;

    public PaypalAgreementHandler(CajaFormasPagoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        int ordinal = result.status.ordinal();
        CajaFormasPagoActivity activity = this.activity;
        Intent intent;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // The dialog is dismissed before either screen opens, so it is not left showing
                // behind it.
                AlertDialog loading = activity.loading;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }

                loading.dismiss();
                if (result.code == 401) {
                    intent = new Intent(activity, CajaSesionCloseActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                } else {
                    intent = new Intent(activity, GeneralErrorActivity.class);
                    intent.putExtra("condition", true);
                    activity.startActivity(intent);
                }
            }
        } else {
            AlertDialog loading = activity.loading;
            if (loading == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }

            loading.dismiss();

            // Any parsing failure, such as a missing key or an empty "links" array, is passed to
            // FirebaseCrashlytics.getInstance().recordException and opens the general error screen.
            try {
                ResponseBody response = (ResponseBody) result.data;
                // A null body does nothing further: the dialog is already dismissed and the user
                // stays on the payment screen.
                if (response != null) {
                    JSONObject object = JsonParser.toJsonObject(response.string());
                    // getBoolean also accepts the strings "true" and "false".
                    if (object.getBoolean("status")) {
                        String token = object.getJSONObject("data").getString("id_billing_agreement");
                        Intrinsics.checkNotNull(token);
                        int currentActivityCode = activity.currentActivityCode;
                        intent = new Intent(activity, CajaPaypalMesesActivity.class);
                        // The next screen receives the fixed viewComing 8, the activity's
                        // currentActivityCode and the agreement id under these exact keys.
                        intent.putExtra("viewComing", 8);
                        intent.putExtra("viewComingCurretActivity", currentActivityCode);
                        intent.putExtra("tokenAgreement", token);
                        activity.startActivity(intent);
                    } else {
                        // Only the first link is used, and it is passed as a JSON object rather
                        // than a URL string.
                        JSONObject link = object.getJSONObject("data").getJSONArray("links").getJSONObject(0);
                        Intrinsics.checkNotNullExpressionValue(link, "getJSONObject(...)");
                        activity.openPaypal(link);
                    }
                }
            } catch (Throwable e) {
                // The exception is recorded before the error screen starts, and the payment screen
                // is not finished.
                FirebaseCrashlytics.getInstance().recordException(e);
                intent = new Intent(activity, GeneralErrorActivity.class);
                intent.putExtra("condition", true);
                activity.startActivity(intent);
            }
        }

        return Unit.INSTANCE;
    }
}
