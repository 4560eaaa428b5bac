/*
 * Tracks the state of a request made from MellaVioCrear6Activity and, on completion, sends the
 * user to the LorreFen home screen. It follows the same pattern as DataStateHandler: ordinal 2
 * shows the activity's loading dialog, ordinal 1 closes it with a try-again-later snackbar, and
 * ordinal 0 closes it before acting.
 */
package app.mellavio.crear;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import app.deeplink.LorreFenNavigator;
import app.address2.SnackbarHelper;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear6Activity;

import api.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateHandler extends Lambda implements Function1 {
    public final MellaVioCrear6Activity activity;

    public LoadingStateHandler(MellaVioCrear6Activity mellaVioCrear6Activity) {
        super(1);
        this.activity = mellaVioCrear6Activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int i = apiResult.status.ordinal();
        MellaVioCrear6Activity mellaVioCrear6Activity = this.activity;
        // No HTTP status code or response body is inspected, so ordinal 0 alone triggers the
        // navigation.
        if (i == 0) {
            AlertDialog loadingDialog = mellaVioCrear6Activity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            // Unlike ExitStateHandler, this handler does not call finish(); whatever happens to
            // this activity afterwards is left to the navigator.
            LorreFenNavigator.openLorreFenHome(mellaVioCrear6Activity, true, false, null, 12);
        } else if (i == 1) {
            // Both the failure and the completion paths dismiss the same loading dialog that
            // ordinal 2 showed, so whichever terminal state arrives closes it.
            AlertDialog loadingDialog2 = mellaVioCrear6Activity.loading;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            SnackbarHelper snackbarHelper = mellaVioCrear6Activity.customSnack;
            if (snackbarHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                throw null;
            }
            snackbarHelper.showMessage("Intentalo más tarde", 0);
        } else if (i == 2) {
            Dialog dialog = mellaVioCrear6Activity.loading;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
