/*
 * Reacts to each store-list request result on the pickup screen, driving the activity's loading
 * dialog and store views. Ordinal 2 shows the loading dialog. Ordinal 1 dismisses it, then shows
 * the empty view for a 404 or a retry-later snackbar for any other code. Ordinal 0 dismisses it
 * and, for HTTP 200 with a body, passes the data array to updateTiendas. The loading dialog, the
 * binding and the snackbar helper must be initialized before a result arrives.
 */
package app.productdetail;

import android.app.Dialog;

import app.address2.SnackbarHelper;
import app.binding2.RecogeTiendaBinding;
import app.di.ErrorReporter;
import androidx.appcompat.app.AlertDialog;

import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/** Updates the store list */
public final class StoreResponseHandler extends Lambda implements Function1 {
    public final DetalleRecogeTiendaActivity activity;

    public StoreResponseHandler(DetalleRecogeTiendaActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        int i = result.status.ordinal();
        DetalleRecogeTiendaActivity activity = this.activity;
        // The HTTP code is read once and used both by the 404 check on ordinal 1 and by the 200
        // check on ordinal 0.
        int i2 = result.code;
        if (i != 0) {
            if (i == 1) {
                // A 404 is shown as an empty result rather than an error: the list is hidden and
                // the empty view appears.
                if (i2 == 404) {
                    AlertDialog loadingDialog = activity.loading;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        RecogeTiendaBinding recogeTiendaBinding = activity.binding;
                        if (recogeTiendaBinding != null) {
                            // 8 and 0 are View.GONE and View.VISIBLE.
                            recogeTiendaBinding.storesList.setVisibility(8);
                            RecogeTiendaBinding recogeTiendaBinding2 = activity.binding;
                            if (recogeTiendaBinding2 != null) {
                                recogeTiendaBinding2.emptyView.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                } else {
                    // Any other code on this branch leaves the list unchanged and only shows a
                    // retry message.
                    AlertDialog loadingDialog2 = activity.loading;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                        SnackbarHelper snackbarHelper = activity.mapHelper;
                        if (snackbarHelper != null) {
                            snackbarHelper.showMessage("Intentalo más tarde", 0);
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                }
            } else {
                // Ordinals above 2 return here with no change to the UI.
                if (i != 2) {
                    return Unit.INSTANCE;
                }
                // activity.loading is an AlertDialog, used here through its Dialog base type to
                // call show().
                Dialog dialog = activity.loading;
                if (dialog != null) {
                    dialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
            }
        } else {
            AlertDialog loadingDialog3 = activity.loading;
            if (loadingDialog3 != null) {
                loadingDialog3.dismiss();
                // A code other than 200, or a null body, only dismisses the dialog.
                if (i2 == 200) {
                    ResponseBody response = (ResponseBody) result.data;
                    if (response != null) {
                        JSONObject json = JsonParser.parse(response);
                        // A missing data array, or any failure inside updateTiendas, is passed to
                        // ErrorReporter instead of propagating out of this callback.
                        try {
                            JSONArray tiendas = json.getJSONArray("data");
                            Intrinsics.checkNotNullExpressionValue(tiendas, "getJSONArray(...)");
                            activity.updateTiendas(tiendas);
                        } catch (Throwable e) {
                            ErrorReporter.report(e, e);
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
