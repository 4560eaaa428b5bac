/*
 * Acts on the result of the payment-method selection request made from the payment screen. Status
 * ordinal 2 shows the loading dialog. Ordinal 1 dismisses it and opens the session-close screen
 * for 401, or the general error screen otherwise. On ordinal 0 with code 200, the body's integer
 * "id" picks one of six branches. Each branch first logs an "add_payment_info" analytics event
 * with activity.pendingState's total and the product bundles. Three branches then start a further
 * request (a billing-agreement fetch or processPayment), and three dismiss the dialog and open
 * another screen.
 */
package checkout;

import app.analytics.AnalyticsTracker;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoActivity;
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.deeplink.Navigator;

import org.json.JSONObject;

import app.caja.requests.PaypalBillingAgreementFetcher;
import app.address.ui.CallbackObserver;

/**
 * Invoked with one ApiResult, and returns Unit.INSTANCE whenever it returns normally.
 */
public final class CajaPaymentMethodHandler extends Lambda implements Function1 {
    public final CajaFormasPagoActivity activity;

    public CajaPaymentMethodHandler(CajaFormasPagoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            ApiResult result = (ApiResult) o;
            // 0: success, 1: error, 2: loading
            int ordinal = result.status.ordinal();
            CajaFormasPagoActivity activity = this.activity;
            int code = result.code;
            // Uses nested checks instead of a switch: 0 is handled at the bottom, 1 in the else,
            // and 2 in the inner if. Any other ordinal does nothing.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        Dialog dialog = activity.loading;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        dialog.show();
                    }
                } else {
                    AlertDialog loading = activity.loading;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }

                    loading.dismiss();
                    // Neither error path finishes this activity, so it stays beneath the screen
                    // that is opened.
                    if (code == 401) {
                        Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        intent.setFlags(268468224);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                    }
                }
            } else if (code == 200) {
                ResponseBody response = (ResponseBody) result.data;
                if (response != null) {
                    // A missing or non-integer "id" throws a JSONException, which sneakyThrow
                    // passes on unwrapped.
                    int paymentMethodId = JsonParser.toJsonObject(response.string()).getInt("id");
                    AlertDialog loading;
                    JSONObject request;
                    // An id that matches no case does nothing, and the loading dialog is not
                    // dismissed.
                    switch (paymentMethodId) {
                        case 5:
                            AnalyticsTracker.logFirebaseEvent(activity, "add_payment_info",
                                AnalyticsTracker.buildPurchaseBundle(activity.pendingState.getTotal(),
                                    "Paypal", activity.getBundleProducts()));
                            // pendingState holds the summary stored by CajaTotalsUpdater. The
                            // dialog stays shown here because PaypalAgreementHandler dismisses it
                            // when the agreement result arrives.
                            CajaMainViewModel viewModel = (CajaMainViewModel) activity.cajaMainViewModelDelegate.getValue();
                            LiveData data = JsonParser.toLiveData(new PaypalBillingAgreementFetcher(viewModel, null));
                            PaypalAgreementHandler handler = new PaypalAgreementHandler(activity);
                            // Observing with the activity as lifecycle owner delivers results only
                            // while the activity is active. Each id 5 result adds another
                            // observer.
                            data.observe(activity, new CallbackObserver(handler));
                            break;
                        case 1389:
                            AnalyticsTracker.logFirebaseEvent(activity, "add_payment_info",
                                AnalyticsTracker.buildPurchaseBundle(activity.pendingState.getTotal(),
                                    "Oxxo", activity.getBundleProducts()));
                            request = new JSONObject();
                            request.put("formaPago", 1);
                            request.put("action", 1);
                            // currentActivityCode keeps this value after the call. The card
                            // branches below pass on whatever the field then holds, which may be a
                            // value set here by an earlier selection.
                            activity.currentActivityCode = 3;
                            activity.processPayment(request);
                            break;
                        case 3360:
                            loading = activity.loading;
                            if (loading == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loading");
                                throw null;
                            }

                            // The branches that only open a screen dismiss the dialog first,
                            // because they start no request of their own here.
                            loading.dismiss();
                            AnalyticsTracker.logFirebaseEvent(activity, "add_payment_info",
                                AnalyticsTracker.buildPurchaseBundle(activity.pendingState.getTotal(),
                                    "Certificado/Monedero Aurora", activity.getBundleProducts()));
                            activity.startActivity(new Intent(activity, CajaMonederoActivity.class));
                            break;
                        case 4384:
                            loading = activity.loading;
                            if (loading == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loading");
                                throw null;
                            }

                            loading.dismiss();
                            AnalyticsTracker.logFirebaseEvent(activity, "add_payment_info",
                                AnalyticsTracker.buildPurchaseBundle(activity.pendingState.getTotal(),
                                    "Tarjeta Aurora", activity.getBundleProducts()));
                            Navigator.Router.openStoreCard(activity, 0, null, activity.currentActivityCode, 14);
                            break;
                        case 4450:
                            AnalyticsTracker.logFirebaseEvent(activity, "add_payment_info",
                                AnalyticsTracker.buildPurchaseBundle(activity.pendingState.getTotal(),
                                    "Pago en Tienda Aurora", activity.getBundleProducts()));
                            request = new JSONObject();
                            request.put("formaPago", 11);
                            request.put("action", 1);
                            // Follows the same pattern as id 1389, with formaPago 11 and activity
                            // code 5.
                            activity.currentActivityCode = 5;
                            activity.processPayment(request);
                            break;
                        case 4468:
                            loading = activity.loading;
                            if (loading == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loading");
                                throw null;
                            }

                            loading.dismiss();
                            AnalyticsTracker.logFirebaseEvent(activity, "add_payment_info",
                                AnalyticsTracker.buildPurchaseBundle(activity.pendingState.getTotal(),
                                    "Tarjeta de Cr\u00e9dito y D\u00e9bito", activity.getBundleProducts()));
                            Navigator.Router.openCreditCardAdd(activity, 6, null, activity.currentActivityCode, 12);
                            break;
                    }
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows exceptions from response.string() or the JSON calls without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
