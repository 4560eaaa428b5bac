/*
 * Applies the result of a request for one address to the CrearDireccionActivity form. invoke
 * switches on the ordinal of the ApiResult status. Ordinal 2 shows the activity's loading dialog
 * and 1 calls showRetryError. Ordinal 0 with code 200 and a body dismisses the dialog, takes
 * data.address from the parsed JSON and passes it to fillFields. Checked exceptions from reading
 * or parsing leave unchanged through sneakyThrow.
 */
package app.address;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressDetailHandler extends Lambda implements Function1 {
    public final CrearDireccionActivity activity;

    public AddressDetailHandler(CrearDireccionActivity crearDireccionActivity) {
        super(1);
        this.activity = crearDireccionActivity;
    }

    @Override
    public final Object invoke(Object apiResultObj) {
        try {
            ApiResult apiResult = (ApiResult) apiResultObj;
            int ordinal = apiResult.status.ordinal();
            CrearDireccionActivity crearDireccionActivity = this.activity;
            // Ordinal 0 with any code but 200, such as 404, calls showRetryError just as ordinal 1
            // does; ordinals beyond 2 match no branch and change nothing.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        Dialog dialog = crearDireccionActivity.loading;
                        if (dialog == null) {
                            // loading is a late-set property, so null here means it was never
                            // assigned, and the Kotlin runtime throws an exception naming it.
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        dialog.show();
                    }
                } else {
                    crearDireccionActivity.showRetryError();
                }
            } else if (apiResult.code == 200) {
                ResponseBody body = (ResponseBody) apiResult.body;
                // With a null body the loading dialog stays up and no field changes.
                if (body != null) {
                    AlertDialog loadingDialog = crearDireccionActivity.loading;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    // getJSONObject throws JSONException when data or address is absent, and that
                    // error leaves invoke through sneakyThrow.
                    JSONObject address = JsonParser.parse(body.string()).getJSONObject("data").getJSONObject("address");
                    Intrinsics.checkNotNull(address);
                    crearDireccionActivity.fillFields(address);
                }
            } else {
                crearDireccionActivity.showRetryError();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked JSON errors without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same Throwable is thrown as it is; the RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
