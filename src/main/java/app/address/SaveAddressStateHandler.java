/*
 * Handles an ApiResult for CrearDireccionActivity and, on status ordinal 0, chains a second
 * request from it. It dismisses the loading dialog and reads id from the response JSON. It then
 * sends {"id": id} through SetDeliveryAddress on the activity's DireccionesViewModel and observes
 * that result with CreditLoginHandler. Ordinal 2 shows the loading dialog and ordinal 1 shows the
 * retry error.
 */
package app.address;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import app.address.tasks.SetDeliveryAddress;
import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveAddressStateHandler extends Lambda implements Function1 {
    public final CrearDireccionActivity activity;

    public SaveAddressStateHandler(CrearDireccionActivity crearDireccionActivity) {
        super(1);
        this.activity = crearDireccionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult apiResult = (ApiResult) obj;
            int ordinal = apiResult.status.ordinal();
            CrearDireccionActivity crearDireccionActivity = this.activity;
            if (ordinal != 0) {
                // Ordinals beyond 2 fall through with no effect.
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
            } else {
                // Ordinal 0 dismisses loading before any other check; the response code is never
                // read.
                AlertDialog loadingDialog = crearDireccionActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                ResponseBody body = (ResponseBody) apiResult.body;
                // With a null body the dialog is already gone but no follow-up request starts, so
                // the activity stays on the form.
                if (body != null) {
                    // getString throws JSONException when id is absent, and the error leaves
                    // through sneakyThrow; for a body {"id":"a1"} the request below carries
                    // {"id":"a1"}.
                    String string = JsonParser.parse(body.string()).getString("id");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    JSONObject json = new JSONObject();
                    json.put("id", string);
                    DireccionesViewModel viewModel = crearDireccionActivity.getViewModel();
                    LiveData liveData = JsonParser.liveData(new SetDeliveryAddress(viewModel, json, null));
                    // CreditLoginHandler handles the second result, so ordinal 0 there dismisses
                    // loading and opens the saved payment methods screen through
                    // openFormasPagoGuardadas.
                    CreditLoginHandler creditLoginHandler = new CreditLoginHandler(crearDireccionActivity);
                    liveData.observe(crearDireccionActivity, new CallbackObserver(creditLoginHandler));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked JSON errors without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the same Throwable, and the RuntimeException return type lets
        // invoke write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
