/*
 * Updates the DepartamentosActivity UI for each ApiResult of the departments request, choosing a
 * branch by the status ordinal. Ordinal 0 dismisses the loading dialog and, on HTTP 200 with a
 * body, parses the JSON and hands its "data" array to showDepartments. Ordinal 1 dismisses the
 * dialog and shows a try-later snackbar. Ordinal 2 shows the dialog, and any other ordinal does
 * nothing. It returns Unit, as the Function1 contract requires.
 */
package app.departments;

import android.app.Dialog;

import api.ApiResult;
import app.network.JsonParser;

import app.address2.SnackbarHelper;
import app.di.ErrorReporter;

import com.melvirel.sanborns.ui.departamentos.DepartamentosActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.appcompat.app.AlertDialog;

public final class DepartmentsStateHandler extends Lambda implements Function1 {
    public final DepartamentosActivity activity;

    public DepartmentsStateHandler(DepartamentosActivity departamentosActivity) {
        super(1);
        this.activity = departamentosActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int iOrdinal = apiResult.status.ordinal();
        DepartamentosActivity departamentosActivity = this.activity;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    Dialog dialog = departamentosActivity.dialog;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        // A null dialog or snackbar helper means the activity property was never
                        // assigned, so each branch throws Kotlin's uninitialized-property
                        // exception instead of skipping.
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                }
            } else {
                AlertDialog loadingDialog = departamentosActivity.dialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                SnackbarHelper snackbarHelper = departamentosActivity.snackbarHelper;
                if (snackbarHelper != null) {
                    snackbarHelper.showMessage("Intentalo más tarde", 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                    throw null;
                }
            }
        } else {
            AlertDialog loadingDialog2 = departamentosActivity.dialog;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            // With status 0 and any code other than 200, only the dialog is closed; nothing is
            // shown and nothing is reported.
            if (apiResult.code == 200) {
                ResponseBody apiResponse = (ResponseBody) apiResult.data;
                if (apiResponse != null) {
                    JSONObject jSONObject = JsonParser.parse(apiResponse);
                    try {
                        // getJSONArray throws JSONException when "data" is missing or is not an
                        // array. That exception, and anything thrown by showDepartments, goes to
                        // ErrorReporter instead of propagating.
                        JSONArray jSONArray = jSONObject.getJSONArray("data");
                        Intrinsics.checkNotNullExpressionValue(jSONArray, "getJSONArray(...)");
                        departamentosActivity.showDepartments(jSONArray);
                    } catch (Throwable th) {
                        ErrorReporter.report(th, th);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
