/*
 * Reacts to each result of the request that is observed on the deletion-success screen, by
 * switching on the status ordinal. Ordinals 0 and 1 both dismiss the loading dialog and send the
 * user home with the activity's preferences manager, so success and failure end the same way.
 * Ordinal 2 shows the loading dialog. Both loading and preferencesManager must be set before the
 * first result arrives, because an unset one throws.
 */
package app.ui.account;

import android.app.Dialog;

import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaSuccessActivity;

import app.deeplink.NavigationHelper;

import api.ApiResult;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import preferences.PreferencesManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class DeleteSuccessResultHandler extends Lambda implements Function1 {
    public final EliminarCuentaSuccessActivity activity;

    public DeleteSuccessResultHandler(EliminarCuentaSuccessActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the status is read; the result's code and data are ignored.
        int ordinal = ((ApiResult) obj).status.ordinal();
        EliminarCuentaSuccessActivity activity = this.activity;
        if (ordinal == 0) {
            AlertDialog loadingDialog = activity.loading;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                PreferencesManager preferencesManager = activity.preferencesManager;
                if (preferencesManager != null) {
                    NavigationHelper.navigateToHome(activity, preferencesManager, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        } else if (ordinal == 1) {
            AlertDialog loadingDialog2 = activity.loading;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                PreferencesManager preferencesManager2 = activity.preferencesManager;
                if (preferencesManager2 != null) {
                    // This branch repeats the one above, so any change to the navigation after a
                    // result must be made in both.
                    NavigationHelper.navigateToHome(activity, preferencesManager2, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        } else if (ordinal == 2) {
            // A later result with ordinal 0 or 1 dismisses this same dialog.
            Dialog dialog = activity.loading;
            if (dialog != null) {
                dialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
