/*
 * Callback that receives an ApiResult for the configurations request and feeds the activity's
 * category loader. On ordinal 0 with HTTP code 200 it parses the ResponseBody to JSON and passes
 * data.configurations to loadCategories. On ordinal 1 it only dismisses the loading dialog. It
 * reads the activity's lateinit loading field, so it must run after that dialog has been assigned.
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

public final class ConfigurationsResultHandler extends Lambda implements Function1 {
    public final MellaVioAgregarRegaloActivity activity;

    public ConfigurationsResultHandler(MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity) {
        super(1);
        this.activity = mellaVioAgregarRegaloActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        int ordinal = result.status.ordinal();
        MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity = this.activity;
        // Any ordinal other than 0 or 1 falls through and returns Unit without touching the UI.
        if (ordinal != 0) {
            if (ordinal == 1) {
                AlertDialog loadingDialog = mellaVioAgregarRegaloActivity.loading;
                if (loadingDialog == null) {
                    // loading is a lateinit-style field; reaching here before it is assigned
                    // throws instead of dismissing.
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
            }
        } else if (result.code == 200) {
            ResponseBody apiResponse = (ResponseBody) result.data;
            if (apiResponse != null) {
                JSONObject response = JsonParser.parse(apiResponse);
                try {
                    // A missing data or configurations key makes getJSONObject or getJSONArray
                    // throw JSONException, which the catch reports instead of letting it escape.
                    JSONArray configurations = response.getJSONObject("data").getJSONArray("configurations");
                    Intrinsics.checkNotNull(configurations);
                    mellaVioAgregarRegaloActivity.loadCategories(configurations);
                } catch (Throwable th) {
                    ErrorReporter.report(th, th);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
