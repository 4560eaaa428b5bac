/*
 * Handles the response to an address lookup made from the add-card screen and routes the user
 * onward. LOADING shows the activity's loading dialog and every SUCCESS or ERROR state dismisses
 * it, so the dialog must be set before the first result arrives. A 200 body is parsed as JSON: a
 * non-empty address array leads to the address list, or to the add-address screen when the
 * activity is returning, and an empty array always leads to the add-address screen. A 401 error
 * opens the session-close screen; other errors and non-200 successes open the general error screen
 * and finish the activity.
 */
package app.caja.tarjeta;

import android.app.Dialog;
import android.content.Intent;

import app.deeplink.Navigator;
import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressLoadHandler extends Lambda<Unit> implements Function1<ApiResult, Unit> {

    public AddressLoadHandler(CajaTarjetaCreditoAddActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final CajaTarjetaCreditoAddActivity activity;

    @Override
    public final Unit invoke(ApiResult it) {
        // The whole body sits in the try so that checked exceptions from reading the body or
        // parsing JSON can leave invoke(), whose Function1 signature declares none.
        try {
            int i = it.code;
            switch (it.status) {
                case SUCCESS:
                    if (i == 200) {
                        Dialog loading = activity.loading;
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.dismiss();
                        ApiResult apiResult = it;
                        // string() reads the OkHttp body to its end, and a body can be consumed
                        // only once, so it is read a single time here.
                        ResponseBody apiResponse = (ResponseBody) apiResult.response;
                        if (apiResponse != null) {
                            JSONObject json = JsonParser.parse(apiResponse.string());
                            // With no data key nothing navigates, and the dialog is already
                            // closed, so the user stays on the add-card screen.
                            if (json.has("data")) {
                                JSONObject jsonData = json.getJSONObject("data");
                                // getJSONArray throws if data holds no address array; that
                                // exception leaves through the catch below.
                                JSONArray jsonAddress = jsonData.getJSONArray("address");
                                if (jsonAddress.length() > 0) {
                                    // With saved addresses, isReturning decides: true opens the
                                    // add-address screen with payment and request code, false
                                    // opens the address list with only the origin view and card.
                                    if (activity.isReturning) {
                                        Navigator.Router.openCreditCardAddressAdd(
                                                activity,
                                                activity.viewComing,
                                                activity.creditCard,
                                                activity.payment,
                                                activity.requestCode,
                                                16
                                        );
                                    } else {
                                        Navigator.Router.openCreditCardAddress(
                                                activity,
                                                activity.viewComing,
                                                activity.creditCard
                                        );
                                    }
                                } else {
                                    // With no saved addresses, the add-address screen opens
                                    // whatever isReturning holds.
                                    Navigator.Router.openCreditCardAddressAdd(
                                            activity,
                                            activity.viewComing,
                                            activity.creditCard,
                                            activity.payment,
                                            activity.requestCode,
                                            16
                                    );
                                }
                            }
                        }

                    } else {
                        Dialog loading = activity.loading;
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.dismiss();
                        Intent intent = new Intent(activity, GeneralErrorActivity.class);
                        intent.putExtra("condition", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                case ERROR: {
                    Dialog loading = activity.loading;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loading.dismiss();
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
                    break;
                }
                case LOADING: {
                    Dialog loading = activity.loading;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loading.show();
                    break;
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException only so this throw statement
            // compiles; it never returns and instead throws the original Throwable itself.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON and I/O exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and callers infer T as an unchecked type, so a
        // checked exception passes through neither wrapped nor declared.
        throw (T) thrown;
    }
}
