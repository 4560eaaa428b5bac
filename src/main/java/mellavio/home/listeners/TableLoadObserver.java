/*
 * Receives the result of loading the gift tables and branches on its status ordinal. Ordinal 2
 * shows the loading dialog. Ordinal 1 closes it and asks the activity for a retry message. Ordinal
 * 0 closes it and, for code 200 with a body, parses the body and passes its data array to
 * loadMesas. Other ordinals do nothing.
 */
package mellavio.home.listeners;

import android.app.Dialog;

import api.ApiResult;
import app.network.JsonParser;

import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.ErrorReporter;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TableLoadObserver extends Lambda implements Function1 {
    public final MellaVioHomeMesasActivity activity;

    public TableLoadObserver(MellaVioHomeMesasActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        MellaVioHomeMesasActivity activity = this.activity;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = activity.loading;
                    // loading must be set before any result arrives, because every branch that
                    // touches it throws when it is missing.
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    dialog.show();
                }
            } else {
                Dialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                activity.showRetryMessage();
            }
        } else {
            Dialog loadingDialog2 = activity.loading;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            // A success status with any code other than 200, or with a null body, only closes the
            // dialog. It neither updates the tables nor shows the retry message.
            if (apiResult.code == 200) {
                ResponseBody apiResponse = (ResponseBody) apiResult.data;
                if (apiResponse != null) {
                    JSONObject parse = JsonParser.parse(apiResponse);
                    // A missing or non-array data field throws from getJSONArray. That error and
                    // any failure inside loadMesas go to ErrorReporter instead of escaping the
                    // observer.
                    try {
                        JSONArray jSONArray = parse.getJSONArray("data");
                        Intrinsics.checkNotNull(jSONArray);
                        activity.loadMesas(jSONArray);
                    } catch (Throwable th) {
                        ErrorReporter.report(th, th);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
