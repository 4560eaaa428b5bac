package app.address;

import android.app.Dialog;

import app.api.ApiResult;
import app.deeplink.Navigator;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

import gd.Unit;

import td.Function1;

import ud.Intrinsics;
import ud.Lambda;

/**
 * Runs after the delivery address is set. On success it opens the saved payment methods screen
 * instead of closing this one.
 */
public final class CreditLoginHandler extends Lambda implements Function1 {
    public final CrearDireccionActivity activity;

    public CreditLoginHandler(CrearDireccionActivity crearDireccionActivity) {
        super(1);
        this.activity = crearDireccionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ordinal 0 continues, 1 shows the retry error, 2 shows loading, and other ordinals are
        // ignored.
        int ordinal = ((ApiResult) obj).status.ordinal();
        CrearDireccionActivity crearDireccionActivity = this.activity;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = crearDireccionActivity.loading;
                    if (dialog == null) {
                        Intrinsics.m("loading");
                        throw null;
                    }
                    dialog.show();
                }
            } else {
                crearDireccionActivity.showRetryError();
            }
        } else {
            i.u_2 loadingDialog = crearDireccionActivity.loading;
            if (loadingDialog == null) {
                Intrinsics.m("loading");
                throw null;
            }
            // Loading is dismissed before navigating so the dialog does not stay over the next
            // screen.
            loadingDialog.dismiss();
            Navigator.Router.openFormasPagoGuardadas(crearDireccionActivity, 0, true, 46);
        }
        return Unit.INSTANCE;
    }
}
