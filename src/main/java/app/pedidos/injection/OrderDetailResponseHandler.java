/*
 * Callback for the order detail request. It receives an ApiResult and branches on the ordinal of
 * its state. On the first state it dismisses the activity's loading dialog and, for an HTTP 200
 * with a body, parses the JSON and passes its "data" object to the activity to bind. On the second
 * state it dismisses the dialog and shows a try-later snackbar, and any other state is ignored.
 */
package app.pedidos.injection;

import app.address2.SnackbarHelper;
import app.di.ErrorReporter;
import api.ApiResult;
import app.network.JsonParser;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity;

import androidx.appcompat.app.AlertDialog;

import okhttp3.ResponseBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class OrderDetailResponseHandler extends Lambda implements Function1 {
    public final PedidosDetalleActivity activity;

    public OrderDetailResponseHandler(PedidosDetalleActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        ApiResult result = (ApiResult) object;
        int ordinal = result.state.ordinal();
        PedidosDetalleActivity activity = this.activity;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // The loading dialog and snackbar are late-initialized properties of the activity,
                // so reaching this point before they are set throws instead of skipping the step.
                AlertDialog loadingDialog = activity.loading;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                SnackbarHelper customSnack = activity.customSnack;
                if (customSnack != null) {
                    customSnack.showMessage("Intentalo m\u00e1s tarde", 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                    throw null;
                }
            }
        } else {
            AlertDialog loadingDialog2 = activity.loading;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            // A non-200 status or a null body only closes the dialog and shows no message.
            if (result.statusCode == 200) {
                ResponseBody response = (ResponseBody) result.body;
                if (response != null) {
                    JSONObject json = JsonParser.parse(response);
                    // Only reading "data" and binding it are inside the try, so a missing key or a
                    // failure while binding is reported instead of escaping the callback.
                    try {
                        JSONObject data = json.getJSONObject("data");
                        Intrinsics.checkNotNullExpressionValue(data, "getJSONObject(...)");
                        activity.bindOrderJson(data);
                    } catch (Throwable e) {
                        ErrorReporter.report(e, e);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
