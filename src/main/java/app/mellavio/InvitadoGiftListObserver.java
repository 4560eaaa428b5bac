/*
 * Loads the gift-table data for the guest screen. The loading state shows the dialog, and an error
 * closes it and calls showRetryMessage. A success with code 200 and a body passes the data object
 * to the activity's loadMesaData, and anything that throws there is reported.
 */
package app.mellavio;

import android.app.Dialog;

import okhttp3.ResponseBody;

import app.di.ErrorReporter;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

import api.ApiResult;

import app.network.JsonParser;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvitadoGiftListObserver extends Lambda implements Function1 {
    public final MellaVioInvitadoActivity activity;

    public InvitadoGiftListObserver(MellaVioInvitadoActivity mellaVioInvitadoActivity) {
        super(1);
        this.activity = mellaVioInvitadoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // State ordinals: 0 success, 1 error, 2 loading
        int ordinal = apiResult.state.ordinal();
        MellaVioInvitadoActivity activity = this.activity;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = activity.loading;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    dialog.show();
                }
            } else {
                AlertDialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                activity.showRetryMessage();
            }
        } else if (apiResult.code == 200) {
            ResponseBody apiResponse = (ResponseBody) apiResult.data;
            if (apiResponse != null) {
                JSONObject json = JsonParser.parse(apiResponse);
                // A missing "data" object, or an exception from loadMesaData, is reported here and
                // does not leave invoke.
                try {
                    JSONObject jSONObject = json.getJSONObject("data");
                    Intrinsics.checkNotNull(jSONObject);
                    // This observer does not dismiss the dialog on the success path.
                    activity.loadMesaData(jSONObject);
                } catch (Throwable th) {
                    ErrorReporter.report(th, th);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
