package app.clicklisteners;

import android.app.Dialog;

import be.C_2;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

import base.LoadingDialog;

import org.json.JSONObject;

import api.ApiResult;

import api.JsonParser;

/**
 * Handles an add-to-cart result. Unlike the load and delete handlers, this one does not catch JSON
 * errors; they propagate unchanged through sneakyThrow.
 */
public final class CartAddHandler extends ud.n_2 implements td.l_2 {
    public final CarritoActivity activity;

    public CartAddHandler(CarritoActivity carritoActivity) {
        super(1);
        this.activity = carritoActivity;
    }

    @Override
    public final Object n(Object obj) {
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
                    // Only a 201 renders the cart. Other codes on ordinal 0 just dismiss the
                    // dialog.
                    if (apiResult.code == 201) {
                        C_2 apiResponse = (C_2) apiResult.body;
                        if (apiResponse != null) {
                            // The body must contain a "data" object, or JSONException is thrown.
                            JSONObject jSONObject = JsonParser.parse(apiResponse.e()).getJSONObject("data");
                            ud.l_2.e(jSONObject, "getJSONObject(...)");
                            carritoActivity.renderCart(jSONObject);
                        }
                    }
                } else {
                    ud.l_2.m("loading");
                    throw null;
                }
            }
            return gd.C_2.a;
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
