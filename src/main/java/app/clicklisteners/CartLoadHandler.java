package app.clicklisteners;

import android.app.Dialog;

import be.C_2;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

import base.LoadingDialog;

import org.json.JSONObject;

import app.di.ErrorReporter;

import api.ApiResult;

import api.JsonParser;

/**
 * Handles a cart load result. Ordinal 2 shows the loading dialog, while ordinals 0 and 1 dismiss
 * it.
 */
public final class CartLoadHandler extends ud.n_2 implements td.l_2 {
    public final CarritoActivity activity;

    public CartLoadHandler(CarritoActivity carritoActivity) {
        super(1);
        this.activity = carritoActivity;
    }

    @Override
    public final Object n(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        CarritoActivity carritoActivity = this.activity;
        int code = apiResult.code;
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
                    // A 404 renders the empty cart instead of the retry snack.
                    if (code == 404) {
                        carritoActivity.showEmptyCart();
                    } else {
                        carritoActivity.showTryLaterSnack();
                    }
                } else {
                    ud.l_2.m("loading");
                    throw null;
                }
            }
        } else {
            LoadingDialog loadingDialog2 = carritoActivity.loading;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                // A success with any code other than 200 only dismisses the dialog.
                if (code == 200) {
                    C_2 apiResponse = (C_2) apiResult.body;
                    if (apiResponse != null) {
                        // A body without a "data" object is reported and swallowed, and the screen
                        // stays as it was.
                        JSONObject jSONObject = JsonParser.parse(apiResponse.e());
                        try {
                            JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                            ud.l_2.e(jSONObject2, "getJSONObject(...)");
                            carritoActivity.renderCart(jSONObject2);
                        } catch (Throwable th) {
                            ErrorReporter.report(th, th);
                        }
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
