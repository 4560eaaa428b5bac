/*
 * Handles the response to saving a credit card from the address screen. Every SUCCESS or ERROR
 * state logs fb_mobile_add_payment_info, with fb_success 1 only for a 200 success and 0 otherwise.
 * ERROR dismisses the loading dialog and opens the session-close screen for 401 or the general
 * error screen otherwise; a non-200 success always opens the general error screen. On a 200 the
 * card id from the JSON body is used to request address details, observed through
 * CardNextStepCallback, and the loading dialog is left open on that path.
 */
package app.caja.tarjeta;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import analytics.AnalyticsLogger;
import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardSaveResponseHandler extends Lambda<Unit> implements Function1<ApiResult, Unit> {
    public CardSaveResponseHandler(CajaTarjetaCreditoDireccionActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final CajaTarjetaCreditoDireccionActivity activity;

    @Override
    public final Unit invoke(ApiResult it) {
        try {
            int i = it.code;
            switch (it.status) {
                case ERROR:
                    Dialog loading = activity.loading;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loading.dismiss();

                    AnalyticsLogger helper = activity.logger;
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("fb_success", 0);
                    helper.log(bundle, "fb_mobile_add_payment_info");

                    if (i == 401) {
                        Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }

                // ERROR has no break of its own; control falls into this case, whose break ends
                // the switch, so the SUCCESS code does not run for errors.
                case LOADING:
                    break;
                case SUCCESS:
                    // A non-200 success is not checked for 401; it always goes to the general
                    // error screen.
                    if (i != 200) {
                        Dialog loading2 = activity.loading;
                        if (loading2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading2.dismiss();

                        AnalyticsLogger helper2 = activity.logger;
                        if (helper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logger");
                            throw null;
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("fb_success", 0);
                        helper2.log(bundle2, "fb_mobile_add_payment_info");

                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    }

                    // Success is logged before the body is read, so the event is recorded even if
                    // reading the id throws afterwards.
                    AnalyticsLogger helper3 = activity.logger;
                    if (helper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("fb_success", 1);
                    helper3.log(bundle3, "fb_mobile_add_payment_info");

                    ResponseBody apiResponse = (ResponseBody) it.response;
                    if (apiResponse != null) {
                        JSONObject json = JsonParser.parse(apiResponse.string());
                        // getString throws JSONException when id is absent; it leaves invoke()
                        // through the catch and rethrow below.
                        String cardId = json.getString("id");
                        Intrinsics.checkNotNullExpressionValue(cardId, "getString(...)");
                        // The id and the fixed second argument go to the view model; the returned
                        // LiveData is observed with the activity as lifecycle owner, so delivery
                        // stops once the activity is destroyed.
                        LiveData addressDetailsCall = activity.getViewModel().getAddressDetails(cardId, "4468");
                        CardNextStepCallback callback = new CardNextStepCallback(activity);
                        addressDetailsCall.observe(
                                activity,
                                new CallbackObserver(callback)
                        );
                    }
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from string() and JSON parsing leave invoke() without being
            // wrapped, because Function1 declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON and I/O exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type and the erased cast never fails, so
        // the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
