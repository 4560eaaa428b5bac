/*
 * Callback that applies one network result for removing a cart product to the cart screen. Status
 * ordinal 2 shows the loading dialog, and ordinal 1 dismisses it and shows the try-again-later
 * snack. Ordinal 0 dismisses it and, when a body is present, logs a cart analytics event and
 * re-renders the cart from the body's data object. The HTTP code is not checked on this path.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.os.Bundle;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

import reporting.Analytics;

import api.ApiResult;

import app.network.JsonParser;

public final class CartDeleteHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CarritoActivity activity;

    public CartDeleteHandler(CarritoActivity carritoActivity) {
        super(1);
        this.activity = carritoActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        // The argument must be an ApiResult; anything else fails this cast with
        // ClassCastException.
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
                // With no body the dialog still closes, but nothing is logged or re-rendered.
                ResponseBody apiResponse = (ResponseBody) apiResult.body;
                if (apiResponse != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("carrito", "eliminar_producto");
                    // The event is logged before parsing, so it is sent even when the data object
                    // turns out to be missing.
                    FirebaseAnalytics.getInstance(carritoActivity).logEvent("mi_carrito", bundle);
                    JSONObject jSONObject = JsonParser.parse(apiResponse);
                    // A missing or malformed data object is recorded through Analytics and
                    // swallowed, so the callback returns normally and the cart view stays as it
                    // was.
                    try {
                        JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                        carritoActivity.renderCart(jSONObject2);
                    } catch (Throwable th) {
                        Analytics.getInstance().recordException(th);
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
