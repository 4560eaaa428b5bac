/*
 * Loads the guest's existing cart into MellaVioInvitadoActivity. An error with code 404 means
 * there is no cart: the badge is reset to 0, the dialog is closed and the adapter is given the
 * view model's items. Other errors call onLoadFailed. A success with code 200 and a body closes
 * the dialog and passes the data array to applyCartProducts. The loading state is ignored.
 */
package app.mellavio;

import okhttp3.ResponseBody;

import app.di.ErrorReporter;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

import api.ApiResult;

import app.network.JsonParser;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.adapter.ProductAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvitadoCartLoadObserver extends Lambda implements Function1 {
    public final MellaVioInvitadoActivity activity;

    public InvitadoCartLoadObserver(MellaVioInvitadoActivity mellaVioInvitadoActivity) {
        super(1);
        this.activity = mellaVioInvitadoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // State ordinals: 0 success, 1 error, 2 loading
        int ordinal = apiResult.state.ordinal();
        MellaVioInvitadoActivity activity = this.activity;
        int code = apiResult.code;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // On the error path, 404 is handled as an empty cart and not as a failure.
                if (code == 404) {
                    activity.getViewModel().badgeCount = 0;
                    activity.updateCartBadge(activity.getViewModel().badgeCount);
                    AlertDialog loadingDialog = activity.loading;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    ProductAdapter regalosAdapter = activity.regalosAdapter;
                    if (regalosAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("regalosAdapter");
                        throw null;
                    }
                    // The adapter gets the view model's items with no cart products applied to
                    // them.
                    regalosAdapter.setList(activity.getViewModel().items);
                } else {
                    // Unlike the 404 branch, this branch does not dismiss the dialog here.
                    activity.onLoadFailed();
                }
            }
        } else if (code == 200) {
            ResponseBody apiResponse = (ResponseBody) apiResult.data;
            if (apiResponse != null) {
                // Closed before parsing, so a parse or apply failure leaves the dialog closed.
                // Such failures are only reported; onLoadFailed is not called.
                AlertDialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                // Parsed outside the try, so anything parse throws is not caught here.
                JSONObject json = JsonParser.parse(apiResponse);
                try {
                    JSONArray jSONArray = json.getJSONArray("data");
                    Intrinsics.checkNotNull(jSONArray);
                    activity.applyCartProducts(jSONArray);
                } catch (Throwable th) {
                    ErrorReporter.report(th, th);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
