/*
 * Callback for a product detail request that handles three statuses. Ordinal 2 shows the
 * activity's loading dialog. Ordinal 1 dismisses it and shows a try-again-later snackbar. Ordinal
 * 0 with HTTP 200 parses the body and passes its data object to loadGifts, and on that path this
 * class does not touch the dialog.
 */
package ixbelor;

import android.app.Dialog;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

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

public final class ProductDetailResultHandler extends Lambda implements Function1 {
    public final MellaVioAgregarRegaloActivity activity;

    public ProductDetailResultHandler(MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity) {
        super(1);
        this.activity = mellaVioAgregarRegaloActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        int ordinal = result.status.ordinal();
        MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity = this.activity;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // loading is declared as AlertDialog on the activity; it is read as a plain
                    // Dialog here because only show() is needed.
                    Dialog dialog = mellaVioAgregarRegaloActivity.loading;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                }
            } else {
                AlertDialog loadingDialog = mellaVioAgregarRegaloActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                mellaVioAgregarRegaloActivity.showSnack("Intentalo más tarde");
            }
        } else if (result.code == 200) {
            ResponseBody apiResponse = (ResponseBody) result.data;
            if (apiResponse != null) {
                JSONObject response = JsonParser.parse(apiResponse);
                try {
                    // data must be a JSON object; if it is an array or absent, getJSONObject
                    // throws and the catch reports it, so loadGifts is not called.
                    JSONObject data = response.getJSONObject("data");
                    Intrinsics.checkNotNull(data);
                    mellaVioAgregarRegaloActivity.loadGifts(data);
                } catch (Throwable th) {
                    ErrorReporter.report(th, th);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
