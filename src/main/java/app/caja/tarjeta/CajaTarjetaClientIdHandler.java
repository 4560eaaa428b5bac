/*
 * Handles the ApiResult whose body carries data.clienteT1 for
 * CajaTarjetaCreditoDireccionAddActivity. On success with code 200 it stores that string as the
 * client id of the activity's card request and then calls observeCredito to continue. Other
 * success codes and error statuses dismiss the loading dialog and open an error screen, with 401
 * sent to the session-close screen. Any other status ordinal returns without effect.
 */
package app.caja.tarjeta;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.CardRequest;
import api.ApiResult;
import app.network.JsonParser;
import okhttp3.ResponseBody;

public final class CajaTarjetaClientIdHandler extends Lambda implements Function1 {
    public final CajaTarjetaCreditoDireccionAddActivity activity;

    public CajaTarjetaClientIdHandler(CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity) {
        super(1);
        this.activity = cajaTarjetaCreditoDireccionAddActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wrapped so a JSONException from a missing "data" or "clienteT1" key, or an IOException
        // from reading the body, propagates through sneakyThrow.
        try {
            ApiResult apiResult = (ApiResult) obj;
            // Status ordinal: 0 success, 1 error
            int ordinal = apiResult.status.ordinal();
            CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity = this.activity;
            int code = apiResult.code;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    AlertDialog loadingDialog = cajaTarjetaCreditoDireccionAddActivity.loading;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    // Only the 401 path keeps this activity alive; every other failure here
                    // finishes it after starting GeneralErrorActivity.
                    if (code == 401) {
                        Intent intent = new Intent(cajaTarjetaCreditoDireccionAddActivity, CajaSesionCloseActivity.class);
                        intent.setFlags(268468224);
                        cajaTarjetaCreditoDireccionAddActivity.startActivity(intent);
                    } else {
                        Intent intent2 = new Intent(cajaTarjetaCreditoDireccionAddActivity, GeneralErrorActivity.class);
                        intent2.putExtra("condition", true);
                        cajaTarjetaCreditoDireccionAddActivity.startActivity(intent2);
                        cajaTarjetaCreditoDireccionAddActivity.finish();
                    }
                }
            } else if (code == 200) {
                ResponseBody responseBody = (ResponseBody) apiResult.data;
                if (responseBody != null) {
                    CardRequest cardRequest = cajaTarjetaCreditoDireccionAddActivity.creditCard;
                    // The body is consumed by string(), so the response cannot be read a second
                    // time.
                    String string = JsonParser.parse(responseBody.string()).getJSONObject("data").getString("clienteT1");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The id is stored on creditCard before observeCredito runs, so it is already
                    // in place when the next step starts.
                    cardRequest.setClientId(string);
                    cajaTarjetaCreditoDireccionAddActivity.observeCredito();
                }
            } else {
                // A success status with a non-200 code counts as failure; loading may be null on
                // this path, so the dismiss is guarded.
                Intrinsics.checkNotNullParameter(cajaTarjetaCreditoDireccionAddActivity, "activity");
                if (cajaTarjetaCreditoDireccionAddActivity.loading != null) cajaTarjetaCreditoDireccionAddActivity.loading.dismiss();
                Intent intent3 = new Intent(cajaTarjetaCreditoDireccionAddActivity, GeneralErrorActivity.class);
                intent3.putExtra("condition", true);
                cajaTarjetaCreditoDireccionAddActivity.startActivity(intent3);
                cajaTarjetaCreditoDireccionAddActivity.finish();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as JSONException, without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased generic cast: rethrows the throwable unchanged, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
