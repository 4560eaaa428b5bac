/*
 * Callback that handles the result of starting checkout from the cart. For status ordinal 0 with
 * HTTP 200, it closes the loading dialog, logs a purchase analytics event, saves the first csc-key
 * response header in the activity's preferences and opens the address screen with the view model's
 * total. Ordinal 1 closes the dialog and shows an out-of-stock message for 409, or the
 * try-again-later snack otherwise. Any other ordinal is ignored.
 */
package app.clicklisteners;

import android.os.Bundle;

import okhttp3.Headers;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import api.ApiResult;

import app.address2.SnackbarHelper;

import app.deeplink.Navigator;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public final class CartResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CarritoActivity activity;

    public CartResultHandler(CarritoActivity carritoActivity) {
        super(1);
        this.activity = carritoActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        CarritoActivity carritoActivity = this.activity;
        int code = apiResult.code;
        if (ordinal != 0) {
            if (ordinal == 1) {
                AlertDialog loadingDialog = carritoActivity.loading;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    // Only HTTP 409 gets the out-of-stock message; every other code, such as 500,
                    // gets the generic retry snack.
                    if (code == 409) {
                        SnackbarHelper snackbarHelper = carritoActivity.customSnack;
                        if (snackbarHelper != null) {
                            snackbarHelper.showMessage("Producto Agotado", 4);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                            throw null;
                        }
                    } else {
                        carritoActivity.showTryLaterSnack();
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
            }
        } else if (code == 200) {
            AlertDialog loadingDialog2 = carritoActivity.loading;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("carrito", "comprar_producto");
                FirebaseAnalytics.getInstance(carritoActivity).logEvent("mi_carrito", bundle);
                Headers features = apiResult.headers;

                // Navigation needs this header. Without headers or without a csc-key value, the
                // dialog is closed and the event logged, but the user stays on the cart.
                if (features != null) {
                    List<String> values = features.values("csc-key");
                    if (!values.isEmpty()) {
                        // When the header repeats, only its first value is stored.
                        String value = values.get(0);
                        carritoActivity.getPreferences().putString("csc-key", value);
                        Navigator.Router.openDirecciones(Navigator.router, carritoActivity, 0, 0, null, carritoActivity.getViewModel().total, false, 46);
                    }
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        } else {
            // A status-0 result with a code other than 200 just closes the dialog, and does so
            // without throwing if loading was never assigned.
            AlertDialog loadingDialog3 = carritoActivity.loading;
            if (loadingDialog3 != null) {
                loadingDialog3.dismiss();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
