/*
 * Reacts to each status update of a settings request by driving the loading dialog and, on two of
 * the statuses, logging the user out. The ordinal of the status enum picks the branch: 0 and 1
 * both dismiss the dialog and call NavigationHelper.logout, 2 shows the dialog, and any other
 * ordinal changes nothing.
 */
package app.account.listeners;

import android.app.Dialog;

import com.melvirel.sanborns.ui.miCuenta.AjustesActivity;

import app.deeplink.NavigationHelper;

import preferences.PreferencesManager;

import api.ApiResult;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AjustesLogoutHandler extends Lambda implements Function1 {
    public final AjustesActivity activity;

    public AjustesLogoutHandler(AjustesActivity ajustesActivity) {
        super(1);
        this.activity = ajustesActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Branches on the constant's position in the enum, so reordering the status constants
        // changes which branch each status takes.
        int ordinal = apiResult.status.ordinal();
        AjustesActivity ajustesActivity = this.activity;
        if (ordinal != 0) {
            if (ordinal == 1) {
                AlertDialog loadingDialog = ajustesActivity.loading;
                // loading and preferencesManager must be set before the first update arrives; an
                // unset field throws UninitializedPropertyAccessException.
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                PreferencesManager preferencesManager = ajustesActivity.preferencesManager;
                if (preferencesManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                    throw null;
                }
                // Dismisses the dialog first and then logs out with false as the third argument,
                // exactly as the ordinal 0 path does.
                NavigationHelper.logout(ajustesActivity, preferencesManager, false);
            } else if (ordinal == 2) {
                Dialog dialog = ajustesActivity.loading;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                dialog.show();
            }
        } else {
            AlertDialog loadingDialog = ajustesActivity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            PreferencesManager preferencesManager = ajustesActivity.preferencesManager;
            if (preferencesManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                throw null;
            }
            NavigationHelper.logout(ajustesActivity, preferencesManager, false);
        }
        // Returns Unit because the handler is used as a Kotlin one-argument function.
        return Unit.INSTANCE;
    }
}
