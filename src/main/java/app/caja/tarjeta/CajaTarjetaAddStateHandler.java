/*
 * Handles the ApiResult of a request made from CajaTarjetaCreditoDireccionAddActivity. A success
 * status with code 200 reads the "id" field of the JSON body and passes it to the caja view
 * model's deleteCard, whose LiveData is then observed through CardEditResultCallback. A success
 * status with any other code, or an error status, closes the loading dialog and leaves for an
 * error screen; an error with code 401 goes to the session-close screen instead. Other status
 * ordinals fall through with no effect.
 */
package app.caja.tarjeta;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.ApiResult;
import app.network.JsonParser;
import okhttp3.ResponseBody;
import app.address.ui.CallbackObserver;

public final class CajaTarjetaAddStateHandler extends Lambda implements Function1 {
    public final CajaTarjetaCreditoDireccionAddActivity activity;

    public CajaTarjetaAddStateHandler(CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity) {
        super(1);
        this.activity = cajaTarjetaCreditoDireccionAddActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole body is wrapped so checked exceptions from reading the body or parsing JSON
        // reach the caller unchanged through sneakyThrow.
        try {
            ApiResult apiResult = (ApiResult) obj;
            // Status ordinal: 0 success, 1 error
            int ordinal = apiResult.status.ordinal();
            CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity = this.activity;
            int code = apiResult.code;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Here loading must already exist; the non-200 success branch below instead
                    // skips the dismiss when it is null.
                    AlertDialog loadingDialog = cajaTarjetaCreditoDireccionAddActivity.loading;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    // After a 401 this activity is not finished explicitly, unlike the other error
                    // path, which finishes it right after starting the error screen.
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
                // A 200 with no body starts nothing and does not touch the loading dialog.
                if (responseBody != null) {
                    // string() consumes the OkHttp body, so it can be read only once; a missing
                    // "id" key throws and is rethrown below.
                    String string = JsonParser.parse(responseBody.string()).getString("id");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    LiveData liveData = cajaTarjetaCreditoDireccionAddActivity.getCajaViewModel().deleteCard(string, "4468");
                    CardEditResultCallback cardEditResultCallback = new CardEditResultCallback(cajaTarjetaCreditoDireccionAddActivity);
                    // The observer is bound to the activity's lifecycle, so results that arrive
                    // after the activity is destroyed are not delivered.
                    liveData.observe(cajaTarjetaCreditoDireccionAddActivity, new CallbackObserver(cardEditResultCallback));
                }
            } else {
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
        // The cast is erased at runtime, so the original throwable is thrown as is. The declared
        // RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
