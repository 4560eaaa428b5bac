/*
 * Callback for the gift list request that turns the response's top-level data array into products
 * on the activity. On ordinal 0 it first dismisses the loading dialog. Then, only for HTTP 200
 * with a body, it parses the JSON and calls addProductsFromJson. On ordinal 1 it dismisses the
 * dialog and shows a try-again-later snackbar, and other statuses have no effect.
 */
package ixbelor;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import api.ApiResult;
import app.network.JsonParser;
import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;
import app.di.ErrorReporter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftListResultHandler extends Lambda implements Function1 {
    public final MellaVioAgregarRegaloActivity activity;

    public GiftListResultHandler(MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity) {
        super(1);
        this.activity = mellaVioAgregarRegaloActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        int ordinal = result.status.ordinal();
        MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity = this.activity;
        if (ordinal != 0) {
            if (ordinal == 1) {
                AlertDialog loadingDialog = mellaVioAgregarRegaloActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                mellaVioAgregarRegaloActivity.showSnack("Intentalo más tarde");
            }
        } else {
            // The dialog is closed before the code check, so non-200 responses also clear the
            // spinner even though no products are added.
            AlertDialog loadingDialog2 = mellaVioAgregarRegaloActivity.loading;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            if (result.code == 200) {
                ResponseBody apiResponse = (ResponseBody) result.data;
                if (apiResponse != null) {
                    JSONObject response = JsonParser.parse(apiResponse);
                    try {
                        // data must be a JSON array here; an object or a missing key throws
                        // JSONException, which is caught and reported below, and then no products
                        // are added.
                        JSONArray data = response.getJSONArray("data");
                        Intrinsics.checkNotNull(data);
                        mellaVioAgregarRegaloActivity.addProductsFromJson(data);
                    } catch (Throwable th) {
                        // Exceptions thrown inside addProductsFromJson are caught here as well, so
                        // a failure while adding products is only reported.
                        ErrorReporter.report(th, th);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
