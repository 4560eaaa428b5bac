/*
 * Callback that applies one network result for a cart add request to the cart screen. It switches
 * on the ordinal of the result's status. Ordinal 2 shows the screen's loading dialog, and ordinal
 * 1 dismisses it and shows the try-again-later snack. Ordinal 0 dismisses it and, when the HTTP
 * code is 201 and a body is present, parses the body and re-renders the cart from its data object.
 * Any other ordinal changes nothing.
 */
package app.clicklisteners;

import android.app.Dialog;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

import api.ApiResult;

import app.network.JsonParser;

public final class CartAddHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CarritoActivity activity;

    public CartAddHandler(CarritoActivity carritoActivity) {
        super(1);
        this.activity = carritoActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        // Parsing can raise checked exceptions, such as an I/O error from reading the body or a
        // JSON error, which the catch passes on unchanged through sneakyThrow.
        try {
            ApiResult apiResult = (ApiResult) obj;
            int ordinal = apiResult.status.ordinal();
            CarritoActivity carritoActivity = this.activity;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        Dialog dialog = carritoActivity.loading;
                        if (dialog != null) {
                            dialog.show();
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                    }
                } else {
                    AlertDialog loadingDialog = carritoActivity.loading;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        carritoActivity.showTryLaterSnack();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                }
            } else {
                AlertDialog loadingDialog2 = carritoActivity.loading;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                    // Only a 201 response re-renders; a status-0 result with code 200, for
                    // example, just closes the dialog.
                    if (apiResult.code == 201) {
                        ResponseBody apiResponse = (ResponseBody) apiResult.body;
                        if (apiResponse != null) {
                            // string() reads the whole body at once; a missing data key makes
                            // getJSONObject throw, so renderCart is not reached.
                            JSONObject jSONObject = JsonParser.parse(apiResponse.string()).getJSONObject("data");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                            carritoActivity.renderCart(jSONObject);
                        }
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON errors unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
