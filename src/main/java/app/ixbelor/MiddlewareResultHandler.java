/*
 * Reacts to a request result for MellaVioMiddlewareActivity, branching on status ordinal. Ordinal
 * 0 hides the loading dialog and, for code 200 with a body, parses the JSON and passes its "data"
 * array to handleMesas. Ordinal 1 hides the dialog and on 404 opens MellaVioCrear1Activity and
 * finishes this one; any other code shows a try-later snackbar. Ordinal 2 shows the loading
 * dialog. Each branch needs the activity's loading dialog set, and the non-404 error path also
 * needs customSnack, or an UninitializedPropertyAccessException is thrown.
 */
package app.ixbelor;

import android.app.Dialog;
import android.content.Intent;

import api.ApiResult;
import app.network.JsonParser;

import app.di.ErrorReporter;
import app.address2.SnackbarHelper;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MiddlewareResultHandler extends Lambda implements Function1 {
    public final MellaVioMiddlewareActivity activity;

    public MiddlewareResultHandler(MellaVioMiddlewareActivity mellaVioMiddlewareActivity) {
        super(1);
        this.activity = mellaVioMiddlewareActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        int code = apiResult.code;
        if (ordinal == 0) {
            AlertDialog loadingDialog = this.activity.loading;
            if (loadingDialog == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            // Status 0 with any code other than 200, or with a null body, only closes the dialog.
            if (code == 200) {
                ResponseBody body = (ResponseBody) apiResult.data;
                if (body != null) {
                    // Parsing sits outside the try, so a failure in JsonParser.parse is not caught
                    // here.
                    JSONObject parse = JsonParser.parse(body);
                    try {
                        // getJSONArray throws if "data" is missing or not an array; that, and
                        // anything handleMesas throws, is passed to ErrorReporter, and the handler
                        // still returns Unit.
                        JSONArray jSONArray = parse.getJSONArray("data");
                        this.activity.handleMesas(jSONArray);
                    } catch (Throwable th) {
                        ErrorReporter.report(th, th);
                    }
                }
            }
        } else if (ordinal == 1) {
            AlertDialog loadingDialog2 = this.activity.loading;
            if (loadingDialog2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            // On 404 MellaVioCrear1Activity is started and this activity finishes. Other codes
            // show a try-later snackbar.
            if (code == 404) {
                // The next screen is started before finish, so a failure in finish is only
                // recorded to Crashlytics and does not undo the navigation.
                this.activity.startActivity(new Intent(this.activity, MellaVioCrear1Activity.class));
                try {
                    this.activity.finish();
                } catch (Throwable th2) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(th2);
                }
            } else {
                SnackbarHelper snackbarHelper = this.activity.customSnack;
                if (snackbarHelper == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                    throw null;
                }
                snackbarHelper.showMessage("Intentalo más tarde", 0);
            }
        } else if (ordinal == 2) {
            // Shown only for ordinal 2; the other branches dismiss this same dialog.
            Dialog dialog = this.activity.loading;
            if (dialog != null) {
                dialog.show();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
