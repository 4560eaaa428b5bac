/*
 * Kotlin function object that reacts to ApiResult states for the search activity. A loading state
 * shows the activity's loading dialog. An error dismisses the dialog and shows a retry snackbar. A
 * success dismisses it and, for code 200 with a body, parses the JSON and passes its "data" array
 * to loadEvents. If a needed late-initialized field (the dialog or the snackbar helper) is unset,
 * the Kotlin uninitialized-property exception is thrown. The result is always Unit.
 */
package app.galdelio.search;

import android.app.Dialog;

import api.ApiResult;
import app.network.JsonParser;

import androidx.appcompat.app.AlertDialog;

import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorActivity;

import app.di.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.address2.SnackbarHelper;

public final class BuscadorStateHandler extends Lambda implements Function1 {
    public final MellaVioBuscadorActivity activity;

    public BuscadorStateHandler(MellaVioBuscadorActivity activity) {
        // Arity 1 matches Function1, since invoke takes the single ApiResult.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        ApiResult state = (ApiResult) obj;
        // 0: success, 1: error, 2: loading
        int i = state.state.ordinal();
        MellaVioBuscadorActivity activity = this.activity;
        // Ordinal 0 reaches the success branch, 1 the error branch and 2 the loading branch; any
        // other ordinal falls through, changes nothing and still returns Unit.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Dialog dialog = activity.loading;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        // The helper already throws, so this throw is never reached; it only ends
                        // the branch for the compiler.
                        throw null;
                    }
                }
            } else {
                AlertDialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                SnackbarHelper snackbarHelper = activity.snackbarHelper;
                if (snackbarHelper != null) {
                    snackbarHelper.showMessage("Intentalo más tarde", 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                    throw null;
                }
            }
        } else {
            AlertDialog loadingDialog = activity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            // A success with any other code, or a 200 with a null body, only closes the dialog and
            // leaves the list as it was.
            if (state.code == 200) {
                ResponseBody response = (ResponseBody) state.body;
                if (response != null) {
                    JSONObject results = JsonParser.parse(response);
                    // getJSONArray throws when "data" is missing or is not an array; that error,
                    // and any thrown inside loadEvents, is reported instead of crashing the
                    // callback.
                    try {
                        JSONArray data = results.getJSONArray("data");
                        Intrinsics.checkNotNull(data);
                        activity.loadEvents(data);
                    } catch (Throwable e) {
                        ErrorReporter.report(e, e);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
