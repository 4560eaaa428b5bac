/*
 * Reacts to each state of the call that fetches ranges for MellaVioCrear6Activity, driving the
 * activity's loading dialog and storing the fetched list on the activity. Status ordinal 2 shows
 * the dialog, ordinal 1 closes it and shows a try-again-later message, and ordinal 0 closes it and
 * reads the response. The stored array is what RangeSelectListener later indexes by list position
 * to find a range id.
 */
package app.mellavio.crear;

import android.app.Dialog;

import okhttp3.ResponseBody;

import app.address2.SnackbarHelper;
import app.di.ErrorReporter;
import androidx.appcompat.app.AlertDialog;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear6Activity;

import api.ApiResult;
import app.network.JsonParser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DataStateHandler extends Lambda implements Function1 {
    public final MellaVioCrear6Activity activity;

    public DataStateHandler(MellaVioCrear6Activity mellaVioCrear6Activity) {
        super(1);
        this.activity = mellaVioCrear6Activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int i = apiResult.status.ordinal();
        MellaVioCrear6Activity mellaVioCrear6Activity = this.activity;
        if (i == 0) {
            AlertDialog loadingDialog = mellaVioCrear6Activity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            // Only an HTTP 200 with a body updates ranges; any other code, or a null body, leaves
            // the previous array in place and shows no message.
            if (apiResult.statusCode == 200) {
                ResponseBody apiResponse = (ResponseBody) apiResult.response;
                if (apiResponse != null) {
                    JSONObject parse = JsonParser.parse(apiResponse);
                    try {
                        // getJSONArray throws if "data" is missing or not an array; the catch
                        // reports the error and leaves ranges unchanged.
                        JSONArray jSONArray = parse.getJSONArray("data");
                        Intrinsics.checkNotNull(jSONArray);
                        mellaVioCrear6Activity.ranges = jSONArray;
                    } catch (Throwable th) {
                        ErrorReporter.report(th, th);
                    }
                }
            }
        } else if (i == 1) {
            AlertDialog loadingDialog2 = mellaVioCrear6Activity.loading;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            SnackbarHelper snackbarHelper = mellaVioCrear6Activity.customSnack;
            if (snackbarHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                throw null;
            }
            snackbarHelper.showMessage("Intentalo más tarde", 0);
        } else if (i == 2) {
            Dialog dialog = mellaVioCrear6Activity.loading;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            // Ordinals other than 0, 1 and 2 fall through with no effect.
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
