/*
 * Reacts to ApiResult updates from the cancel request on MellaVioMisMesasActivity, branching on
 * the state ordinal. Ordinal 2 shows the activity's loading dialog, and ordinals 0 and 1 dismiss
 * it before acting. Ordinal 0 may reload the list. Ordinal 1 calls refreshList on 404 and
 * otherwise shows "Intentalo más tarde" in a snackbar. Other ordinals are ignored. The failure and
 * loading branches match MellaVioListHandler's.
 */
package app.ui.mellavio;

import android.app.Dialog;

import androidx.lifecycle.LiveData;

import app.address2.SnackbarHelper;
import api.ApiResult;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.mellaVio.misMesas.MellaVioMisMesasActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelMesaResultHandler extends Lambda implements Function1 {
    public final MellaVioMisMesasActivity activity;

    public CancelMesaResultHandler(MellaVioMisMesasActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult result = (ApiResult) o;
        switch (result.state.ordinal()) {
            case 0: {
                // loadingDialog must be set before any result arrives; otherwise each branch
                // throws an uninitialized-property exception that names "loading".
                AlertDialog loadingDialog = this.activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    // Only a 200 with a body fetches the table list again, which is then handled
                    // by MellaVioListHandler.
                    if (result.code == 200 && (ResponseBody) result.data != null) {
                        MellaVioMisMesasActivity activity = this.activity;
                        MellaVioMisMesasViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this.activity).get(MellaVioMisMesasViewModel.class);
                        LiveData mesas = viewModel.getMesas();
                        MellaVioListHandler handler = new MellaVioListHandler(this.activity);
                        // The new observer is owned by the activity's lifecycle, so delivery stops
                        // when the activity is destroyed.
                        mesas.observe(activity, new CallbackObserver(handler));
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            case 1: {
                AlertDialog loadingDialog = this.activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    // A 404 shows no message to the user; the list is refreshed instead.
                    if (result.code != 404) {
                        SnackbarHelper snackbarHelper = this.activity.snackHelper;
                        String message = "Intentalo más tarde";
                        if (snackbarHelper != null) {
                            snackbarHelper.showMessage(message, 0);
                        } else {
                            // The exception names "customSnack" rather than the field's name here.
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
            // Ordinal 2 only shows the dialog; the result's code and data are not read.
            case 2:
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
