/*
 * Handles each ApiResult for the store locator activity by the ordinal of its state. Ordinal 2
 * shows the loading dialog, and ordinal 1 dismisses it and shows a try-later snackbar. Ordinal 0
 * dismisses it and, for HTTP 200 with a body, passes the body's data array to showStores. Any
 * other ordinal is ignored.
 */
package app.ui.common;

import android.app.Dialog;

import app.address2.SnackbarHelper;

import app.di.ErrorReporter;

import api.ApiResult;
import app.network.JsonParser;

import com.melvirel.sanborns.ui.miCuenta.localizadorTiendas.LocalizadorTiendasActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StoresLoadObserver extends Lambda implements Function1 {
    public final LocalizadorTiendasActivity activity;

    public StoresLoadObserver(LocalizadorTiendasActivity localizadorTiendasActivity) {
        super(1);
        this.activity = localizadorTiendasActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        okhttp3.ResponseBody apiResponse;
        ApiResult apiResult = (ApiResult) obj;
        // Branching is on the ordinal, so reordering the constants of the state enum changes which
        // branch runs.
        int iOrdinal = apiResult.state.ordinal();
        LocalizadorTiendasActivity activity = this.activity;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    Dialog dialog = activity.loading;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    dialog.show();
                }
            } else {
                androidx.appcompat.app.AlertDialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                SnackbarHelper snackbarHelper = activity.customSnack;
                if (snackbarHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                    throw null;
                }
                snackbarHelper.showMessage("Intentalo m\u00e1s tarde", 0);
            }
        } else {
            androidx.appcompat.app.AlertDialog loadingDialog2 = activity.loading;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            // Any other status code, or a null body, only closes the dialog and shows nothing.
            if (apiResult.code == 200 && (apiResponse = (okhttp3.ResponseBody) apiResult.body) != null) {
                // JsonParser.parse runs outside the try, so a failure there propagates to the
                // caller instead of being reported.
                JSONObject jSONObjectParse = JsonParser.parse(apiResponse);
                // A missing "data" key makes getJSONArray throw JSONException; that, and any error
                // from showStores, goes to ErrorReporter with the throwable passed as both
                // arguments.
                try {
                    JSONArray jSONArray = jSONObjectParse.getJSONArray("data");
                    Intrinsics.checkNotNullExpressionValue(jSONArray, "getJSONArray(...)");
                    activity.showStores(jSONArray);
                } catch (Throwable th) {
                    ErrorReporter.report(th, th);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
