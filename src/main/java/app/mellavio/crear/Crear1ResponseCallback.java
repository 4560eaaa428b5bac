/*
 * Updates MellaVioCrear1Activity from an ApiResult of the events request, choosing a branch by the
 * ordinal of the result's state. Ordinal 0 hides the loading dialog and, for code 200 with a body,
 * passes the "data" array to loadEvents. Ordinal 1 hides the dialog and shows a snackbar message.
 * Ordinal 2 shows the dialog.
 */
package app.mellavio.crear;

import android.app.Dialog;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.address2.SnackbarHelper;
import app.di.ErrorReporter;
import api.ApiResult;
import app.network.JsonParser;

public final class Crear1ResponseCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MellaVioCrear1Activity activity;

    public Crear1ResponseCallback(MellaVioCrear1Activity mellaVioCrear1Activity) {
        super(1);
        this.activity = mellaVioCrear1Activity;
    }

    @Override
    public final Object invoke(Object p0) {
        JSONObject objParse;
        ApiResult apiResult = (ApiResult) p0;
        int ordinal = apiResult.state.ordinal();
        MellaVioCrear1Activity mellaVioCrear1Activity = this.activity;
        // Branches follow the declaration order of the state enum, so reordering its constants
        // changes which branch runs. Any other ordinal only returns Unit.
        if (ordinal == 0) {
            androidx.appcompat.app.AlertDialog loadingDialog = mellaVioCrear1Activity.loading;
            if (loadingDialog == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            // A success with any code other than 200, or with a null body, only dismisses the
            // dialog.
            if (apiResult.code == 200) {
                okhttp3.ResponseBody responseBody = (okhttp3.ResponseBody) apiResult.response;
                if (responseBody != null) {
                    // parse runs outside the try, so its failures reach the caller. Only a missing
                    // or non-array "data" entry and exceptions from loadEvents are caught and
                    // handed to ErrorReporter.
                    objParse = JsonParser.parse(responseBody);
                    try {
                        JSONArray jsonArray = objParse.getJSONArray("data");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(jsonArray);
                        mellaVioCrear1Activity.loadEvents(jsonArray);
                    } catch (Throwable th) {
                        ErrorReporter.report(th, th);
                    }
                }
            }
        } else if (ordinal == 1) {
            // Both loading and customSnack must already be initialized, or their checks throw
            // before any message appears.
            androidx.appcompat.app.AlertDialog loadingDialog2 = mellaVioCrear1Activity.loading;
            if (loadingDialog2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            SnackbarHelper snackbarHelper = mellaVioCrear1Activity.customSnack;
            if (snackbarHelper == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                throw null;
            }
            snackbarHelper.showMessage("Intentalo más tarde", 0);
        } else if (ordinal == 2) {
            Dialog dialog = mellaVioCrear1Activity.loading;
            if (dialog == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            dialog.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
