package app.clicklisteners;

import android.app.Dialog;
import android.os.Bundle;

import be.C_2;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import base.LoadingDialog;

import org.json.JSONObject;

import reporting.Analytics;

import api.ApiResult;

import api.JsonParser;

/**
 * Handles a cart deletion result. Ordinal 2 shows loading, 1 shows the retry snack, and 0 renders
 * the returned cart.
 */
public final class CartDeleteHandler extends ud.n_2 implements td.l_2 {
    public final CarritoActivity activity;

    public CartDeleteHandler(CarritoActivity carritoActivity) {
        super(1);
        this.activity = carritoActivity;
    }

    @Override
    public final Object n(Object obj) {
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
                        ud.l_2.m("loading");
                        throw null;
                    }
                }
            } else {
                LoadingDialog loadingDialog = carritoActivity.loading;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    carritoActivity.showTryLaterSnack();
                } else {
                    ud.l_2.m("loading");
                    throw null;
                }
            }
        } else {
            LoadingDialog loadingDialog2 = carritoActivity.loading;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                // No status code is checked here, so any body on ordinal 0 is rendered.
                C_2 apiResponse = (C_2) apiResult.body;
                if (apiResponse != null) {
                    // The deletion event is logged before parsing, so it is counted even if
                    // rendering fails.
                    Bundle bundle = new Bundle();
                    bundle.putString("carrito", "eliminar_producto");
                    FirebaseAnalytics.getInstance(carritoActivity).a.d((String) null, "mi_carrito", bundle, false);
                    JSONObject jSONObject = JsonParser.parse(apiResponse.e());
                    try {
                        JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                        ud.l_2.e(jSONObject2, "getJSONObject(...)");
                        carritoActivity.renderCart(jSONObject2);
                    } catch (Throwable th) {
                        // Parse failures are recorded and do not propagate.
                        Analytics.getInstance().recordException(th);
                    }
                }
            } else {
                ud.l_2.m("loading");
                throw null;
            }
        }
        return gd.C_2.a;
    }
}
