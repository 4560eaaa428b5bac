/*
 * Closes CrearDireccionActivity once an observed ApiResult reports status ordinal 0, after
 * dismissing its loading dialog. Ordinal 2 shows that dialog and ordinal 1 calls showRetryError;
 * in both cases the activity stays open.
 */
package app.address;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import api.ApiResult;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitOnSuccessHandler extends Lambda implements Function1 {
    public final CrearDireccionActivity activity;

    public ExitOnSuccessHandler(CrearDireccionActivity crearDireccionActivity) {
        super(1);
        this.activity = crearDireccionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int ordinal = ((ApiResult) obj).status.ordinal();
        CrearDireccionActivity crearDireccionActivity = this.activity;
        // Ordinals beyond 2 match nothing and return Unit without touching the screen.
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
            // Neither the code nor the body is read here; the status alone decides.
            AlertDialog loadingDialog = crearDireccionActivity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            // The dialog is dismissed before finish() so it does not outlive the activity's
            // window.
            loadingDialog.dismiss();
            crearDireccionActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
