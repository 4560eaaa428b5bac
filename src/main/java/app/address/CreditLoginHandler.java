/*
 * Reacts to the result that SaveAddressStateHandler observes after its SetDeliveryAddress request.
 * Status ordinal 2 shows the loading dialog and 1 shows the retry error. Ordinal 0 dismisses the
 * dialog and calls Navigator.Router.openFormasPagoGuardadas with the activity and the fixed
 * arguments 0, true and 46.
 */
package app.address;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import api.ApiResult;
import app.deeplink.Navigator;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditLoginHandler extends Lambda implements Function1 {
    public final CrearDireccionActivity activity;

    public CreditLoginHandler(CrearDireccionActivity crearDireccionActivity) {
        super(1);
        this.activity = crearDireccionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int ordinal = ((ApiResult) obj).status.ordinal();
        CrearDireccionActivity crearDireccionActivity = this.activity;
        // Ordinals other than 0, 1 and 2 fall through to return Unit with no effect.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = crearDireccionActivity.loading;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    dialog.show();
                }
            } else {
                crearDireccionActivity.showRetryError();
            }
        } else {
            // Ordinal 0 goes ahead without checking the code or body, so any result with that
            // status opens the next screen.
            AlertDialog loadingDialog = crearDireccionActivity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            // The dialog is dismissed before navigating so it is not left showing over the
            // activity.
            loadingDialog.dismiss();
            Navigator.Router.openFormasPagoGuardadas(crearDireccionActivity, 0, true, 46);
        }
        return Unit.INSTANCE;
    }
}
