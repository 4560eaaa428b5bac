/*
 * Follows the state of a request made from MellaVioCrearDirActivity and closes the activity once
 * the request completes. The shared loading dialog is shown while the request runs (ordinal 2),
 * and dismissed before either finishing the screen (ordinal 0) or showing a try-again-later
 * snackbar (ordinal 1).
 */
package app.mellavio.crear;

import android.app.Dialog;

import app.address2.SnackbarHelper;
import androidx.appcompat.app.AlertDialog;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrearDirActivity;

import api.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitStateHandler extends Lambda implements Function1 {
    public final MellaVioCrearDirActivity activity;

    public ExitStateHandler(MellaVioCrearDirActivity mellaVioCrearDirActivity) {
        super(1);
        this.activity = mellaVioCrearDirActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((ApiResult) obj).status.ordinal();
        MellaVioCrearDirActivity mellaVioCrearDirActivity = this.activity;
        // The HTTP status code is not checked here, so any result reported with ordinal 0 finishes
        // the activity, even one carrying an error code.
        if (i == 0) {
            AlertDialog loadingDialog = mellaVioCrearDirActivity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            // Dismissing first keeps the dialog from being left showing while the activity
            // finishes.
            loadingDialog.dismiss();
            mellaVioCrearDirActivity.finish();
        } else if (i == 1) {
            // On failure the loading dialog is closed and the activity stays open.
            AlertDialog failedLoadingDialog = mellaVioCrearDirActivity.loading;
            if (failedLoadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            failedLoadingDialog.dismiss();
            SnackbarHelper snackbarHelper = mellaVioCrearDirActivity.customSnack;
            if (snackbarHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                throw null;
            }
            snackbarHelper.showMessage("Inténtalo más tarde", 0);
        } else if (i == 2) {
            Dialog dialog = mellaVioCrearDirActivity.loading;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            // Every ordinal returns Unit, as the Kotlin Function1 contract for this callback
            // expects.
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
