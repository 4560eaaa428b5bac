/*
 * Callback that applies the result of loading the cart to the cart screen. Status ordinal 2 shows
 * the loading dialog. Ordinal 1 dismisses it and shows the empty-cart state for HTTP 404, or the
 * try-again-later snack for any other code. Ordinal 0 dismisses it and, for HTTP 200 with a body,
 * re-renders the cart from the body's data object.
 */
package app.clicklisteners;

import android.app.Dialog;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

import app.di.ErrorReporter;

import api.ApiResult;

import app.network.JsonParser;

public final class CartLoadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CarritoActivity activity;

    public CartLoadHandler(CarritoActivity carritoActivity) {
        super(1);
        this.activity = carritoActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        CarritoActivity carritoActivity = this.activity;
        // The code is read once up front because both the ordinal-1 and the ordinal-0 branches
        // decide on it.
        int code = apiResult.code;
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
                    // A 404 here is treated as an empty cart rather than a failure, so the user
                    // sees the empty view instead of a retry message.
                    if (code == 404) {
                        carritoActivity.showEmptyCart();
                    } else {
                        carritoActivity.showTryLaterSnack();
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
            }
        } else {
            AlertDialog loadingDialog2 = carritoActivity.loading;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                // Other success codes, such as 204, close the dialog without touching the cart
                // view.
                if (code == 200) {
                    ResponseBody apiResponse = (ResponseBody) apiResult.body;
                    if (apiResponse != null) {
                        JSONObject jSONObject = JsonParser.parse(apiResponse);
                        try {
                            JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                            carritoActivity.renderCart(jSONObject2);
                        } catch (Throwable th) {
                            ErrorReporter.report(th, th);
                        }
                    }
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
