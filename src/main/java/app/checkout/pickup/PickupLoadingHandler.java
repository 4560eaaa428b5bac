/*
 * Drives the store-pickup checkout screen from the status of a pickup request, keyed by the
 * ordinal of the status enum. Ordinal 2 shows the loading dialog, ordinal 1 resets the view
 * model's pickupState and opens the general error screen, and ordinal 0 clicks the form's submit
 * button and then resets pickupState. Other ordinals leave the screen unchanged. The activity's
 * loading and binding must already be set, or reading them throws
 * UninitializedPropertyAccessException.
 */
package app.checkout.pickup;

import android.app.Dialog;
import android.content.Intent;

import com.melvirel.sanborns.ui.caja.recogeTienda.CajaRecogeTiendaActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import app.binding2.CajaRecogeTiendaBinding;

import api.ApiResult;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickupLoadingHandler extends Lambda implements Function1 {
    public final CajaRecogeTiendaActivity activity;

    public PickupLoadingHandler(CajaRecogeTiendaActivity cajaRecogeTiendaActivity) {
        super(1);
        this.activity = cajaRecogeTiendaActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The value passed in must be an ApiResult, or the cast throws ClassCastException.
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        CajaRecogeTiendaActivity cajaRecogeTiendaActivity = this.activity;
        if (ordinal != 0) {
            // Ordinal 1 dismisses the dialog and opens GeneralErrorActivity, but leaves this
            // activity open underneath, with no pickup registered.
            if (ordinal == 1) {
                // pickupState goes back to initialState before the error screen opens, so anything
                // observing it sees the starting state again.
                cajaRecogeTiendaActivity.getViewModel().pickupState.setValue(cajaRecogeTiendaActivity.getViewModel().initialState);
                AlertDialog loadingDialog = cajaRecogeTiendaActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                Intent intent = new Intent(cajaRecogeTiendaActivity, (Class<?>) GeneralErrorActivity.class);
                // condition true is the only extra sent to the error screen.
                intent.putExtra("condition", true);
                cajaRecogeTiendaActivity.startActivity(intent);
            } else if (ordinal == 2) {
                Dialog dialog = cajaRecogeTiendaActivity.loading;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                // Ordinal 2 only shows the dialog and changes nothing else.
                dialog.show();
            }
        } else {
            AlertDialog loadingDialog = cajaRecogeTiendaActivity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            Dialog dialog = cajaRecogeTiendaActivity.loading;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            dialog.show();
            CajaRecogeTiendaBinding cajaRecogeTiendaBinding = cajaRecogeTiendaActivity.binding;
            if (cajaRecogeTiendaBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // performClick() runs the submit button's click listener synchronously, so pickupState
            // is reset on the next line only after that listener has returned.
            cajaRecogeTiendaBinding.submitButton.performClick();
            cajaRecogeTiendaActivity.getViewModel().pickupState.setValue(cajaRecogeTiendaActivity.getViewModel().initialState);
        }
        return Unit.INSTANCE;
    }
}
