/*
 * Handles the result of a request whose body is raw JSON. A loading status shows the dialog, and a
 * failure dismisses it and shows an error. A success dismisses it and, for HTTP 200, passes the
 * body's data array to the activity to add products.
 */
package ixbelor;

import android.app.Dialog;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddFromDetalleProductActivity;

import api.ApiResult;
import app.network.JsonParser;

import app.di.ErrorReporter;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

public final class AddFromDetailResultHandler extends Lambda implements Function1 {
    public final MellaVioAddFromDetalleProductActivity activity;

    public AddFromDetailResultHandler(MellaVioAddFromDetalleProductActivity mellaVioAddFromDetalleProductActivity) {
        super(1);
        this.activity = mellaVioAddFromDetalleProductActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        MellaVioAddFromDetalleProductActivity mellaVioAddFromDetalleProductActivity = this.activity;
        // Ordinal 0 takes the body path, 1 handles failure and 2 shows the loading dialog; any
        // other ordinal is ignored.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = mellaVioAddFromDetalleProductActivity.loading;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                }
            } else {
                AlertDialog loadingDialog = mellaVioAddFromDetalleProductActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                mellaVioAddFromDetalleProductActivity.showError();
            }
        } else {
            // The dialog is dismissed on every ordinal-0 result, before the status code is
            // checked.
            AlertDialog loadingDialog2 = mellaVioAddFromDetalleProductActivity.loading;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            // Any code other than 200 on this path only closes the dialog; no error is shown.
            if (apiResult.statusCode == 200) {
                ResponseBody responseBody = (ResponseBody) apiResult.body;
                if (responseBody != null) {
                    // parse runs outside the try, so any exception it throws reaches the caller
                    // rather than the reporter.
                    JSONObject parse = JsonParser.parse(responseBody);
                    try {
                        // getJSONArray throws when "data" is missing or is not an array; the catch
                        // below takes it, so the user sees nothing and the error is only reported.
                        JSONArray jSONArray = parse.getJSONArray("data");
                        Intrinsics.checkNotNull(jSONArray);
                        mellaVioAddFromDetalleProductActivity.addProductsFromJson(jSONArray);
                    } catch (Throwable th) {
                        // Exceptions from addProductsFromJson are caught and reported here as
                        // well, not rethrown.
                        ErrorReporter.report(th, th);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
