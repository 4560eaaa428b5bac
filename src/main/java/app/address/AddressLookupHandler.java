/*
 * Applies a lookup result to the CrearDireccionActivity form, branching on the ordinal of the
 * ApiResult status. Ordinal 2 shows the loading dialog and 1 shows the retry error. Ordinal 0 with
 * code 200 and a non-null body dismisses the dialog and fills the fields from the parsed response.
 */
package app.address;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressLookupHandler extends Lambda implements Function1 {
    public final CrearDireccionActivity activity;

    public AddressLookupHandler(CrearDireccionActivity crearDireccionActivity) {
        super(1);
        this.activity = crearDireccionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        CrearDireccionActivity crearDireccionActivity = this.activity;
        // Ordinal 0 with a code other than 200 shows the retry error like ordinal 1; ordinals
        // beyond 2 leave the screen as it is.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = crearDireccionActivity.loading;
                    if (dialog == null) {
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
            // A null body skips both the dismiss and fillFields, so the loading dialog stays
            // shown.
            if (body != null) {
                AlertDialog loadingDialog = crearDireccionActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                // The ResponseBody itself is handed to JsonParser.parse, and the result goes to
                // fillFields with no nested key picked first.
                crearDireccionActivity.fillFields(JsonParser.parse(body));
            }
        } else {
            crearDireccionActivity.showRetryError();
        }
        return Unit.INSTANCE;
    }
}
