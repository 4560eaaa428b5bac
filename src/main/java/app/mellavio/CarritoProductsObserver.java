/*
 * Handles the cart-products response for MellaVioCarritoActivity. The loading state shows the
 * dialog. An error with code 404, or a successful response with an empty products array, closes
 * the dialog and finishes the activity. Other errors close the dialog and call onLoadFailed. A
 * success with code 200 and a body passes data.products to the activity's applyCartProducts.
 */
package app.mellavio;

import android.app.Dialog;

import okhttp3.ResponseBody;

import app.di.ErrorReporter;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioCarritoActivity;

import api.ApiResult;

import app.network.JsonParser;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarritoProductsObserver extends Lambda implements Function1 {
    public final MellaVioCarritoActivity activity;

    public CarritoProductsObserver(MellaVioCarritoActivity mellaVioCarritoActivity) {
        super(1);
        this.activity = mellaVioCarritoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // State ordinals: 0 success, 1 error, 2 loading
        int ordinal = apiResult.state.ordinal();
        MellaVioCarritoActivity activity = this.activity;
        // A success whose code is not 200, or whose body is null, does nothing, so the dialog
        // stays in whatever state it was in.
        int code = apiResult.code;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = activity.loading;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    dialog.show();
                }
            } else if (code == 404) {
                AlertDialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                activity.finish();
            } else {
                AlertDialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                activity.onLoadFailed();
            }
        } else if (code == 200) {
            ResponseBody apiResponse = (ResponseBody) apiResult.data;
            if (apiResponse != null) {
                // Parsing happens before the try, so anything JsonParser.parse throws is not
                // caught by this method.
                JSONObject json = JsonParser.parse(apiResponse);
                try {
                    // If "data" or "products" is missing, the exception is reported inside this
                    // try and does not leave invoke.
                    JSONArray jSONArray = json.getJSONObject("data").getJSONArray("products");
                    if (jSONArray.length() > 0) {
                        // This path does not dismiss the dialog. If applyCartProducts throws, the
                        // catch below dismisses it.
                        activity.applyCartProducts(jSONArray);
                    } else {
                        AlertDialog loadingDialog = activity.loading;
                        if (loadingDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loadingDialog.dismiss();
                        activity.finish();
                    }
                } catch (Throwable th) {
                    // Catches Throwable, so failures from applyCartProducts are reported and then
                    // handled like a load error.
                    ErrorReporter.report(th, th);
                    AlertDialog loadingDialog = activity.loading;
                    // A plain null check here instead of the uninitialized-property throw, so
                    // onLoadFailed still runs even when the dialog was never assigned.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    activity.onLoadFailed();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
