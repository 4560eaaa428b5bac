/*
 * Handles ApiResult updates for the table list on MellaVioMisMesasActivity, branching on the state
 * ordinal. Ordinal 2 shows the loading dialog, and ordinals 0 and 1 dismiss it. On ordinal 0, a
 * 200 response with a body is parsed as JSON, and its "data" array is handed to the activity's
 * parseMesas. On ordinal 1, a 404 calls refreshList, and any other code shows "Intentalo más
 * tarde". Other ordinals do nothing.
 */
package app.ui.mellavio;

import android.app.Dialog;

import app.address2.SnackbarHelper;
import app.di.ErrorReporter;
import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.mellaVio.misMesas.MellaVioMisMesasActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MellaVioListHandler extends Lambda implements Function1 {
    public final MellaVioMisMesasActivity activity;

    public MellaVioListHandler(MellaVioMisMesasActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult result = (ApiResult) o;
        switch (result.state.ordinal()) {
            case 0: {
                AlertDialog loadingDialog = this.activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    // Any code other than 200, including other 2xx codes, ends with only the
                    // dialog dismissed.
                    if (result.code != 200) {
                        return Unit.INSTANCE;
                    } else {
                        ResponseBody body = (ResponseBody) result.data;
                        if (body == null) {
                            return Unit.INSTANCE;
                        } else {
                            // Parsing sits outside the try, so a failure in JsonParser.parse
                            // propagates instead of being reported.
                            JSONObject json = JsonParser.parse(body);
                            try {
                                // getJSONArray throws JSONException when "data" is missing or is
                                // not an array; that exception and any failure in parseMesas are
                                // caught below.
                                JSONArray data = json.getJSONArray("data");
                                Intrinsics.checkNotNull(data);
                                this.activity.parseMesas(data);
                                return Unit.INSTANCE;
                            } catch (Throwable e) {
                                // The throwable is passed as both arguments and then swallowed, so
                                // the user sees no message.
                                ErrorReporter.report(e, e);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            case 1: {
                AlertDialog loadingDialog = this.activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    // A 404 leads to refreshList rather than to an error message.
                    if (result.code != 404) {
                        SnackbarHelper snackbarHelper = this.activity.snackHelper;
                        String message = "Intentalo más tarde";
                        if (snackbarHelper != null) {
                            snackbarHelper.showMessage(message, 0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                            throw null;
                        }
                    } else {
                        activity.refreshList();
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            case 2:
                // Shows the loading dialog only; the result's code and data are ignored.
                Dialog dialog = this.activity.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
        }
        return Unit.INSTANCE;
    }
}
