/*
 * Maps each ApiResult onto the saved-cards screen of a single CajaFormasPagoGuardadasActivity held
 * in a final field. It shares the activity's loadingDialog across branches: the loading branch
 * shows it and the error branch dismisses it first, so an unassigned dialog makes either branch
 * throw. After an error another activity starts while this one keeps running.
 */
package checkout;

import android.app.Dialog;
import android.content.Intent;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import api.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AlertDialog;

/** Like {@link SavedPaymentsStateObserver}, but calls refreshCards() on success. */
public final class SavedPaymentsStateObserverAlt extends Lambda implements Function1 {
    public final CajaFormasPagoGuardadasActivity activity;

    public SavedPaymentsStateObserverAlt(CajaFormasPagoGuardadasActivity cajaFormasPagoGuardadasActivity) {
        // Passes arity 1 to the Kotlin Lambda base, the number of arguments invoke takes.
        super(1);
        this.activity = cajaFormasPagoGuardadasActivity;
    }

    /**
     * Ordinal 0 refreshes the cards, 1 closes the loading dialog and opens an error screen, and 2
     * shows the dialog. Any other ordinal changes nothing. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // Branching uses the ordinal, so the order of the status enum decides each case; a null
        // status throws NullPointerException here.
        int ordinal = apiResult.status.ordinal();
        CajaFormasPagoGuardadasActivity cajaFormasPagoGuardadasActivity = this.activity;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = cajaFormasPagoGuardadasActivity.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    dialog.show();
                }
            } else {
                AlertDialog loadingDialog = cajaFormasPagoGuardadasActivity.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                // Dismissed before either screen starts, so the dialog is closed on every error
                // path.
                loadingDialog.dismiss();
                if (apiResult.code == 401) {
                    Intent intent = new Intent(cajaFormasPagoGuardadasActivity, CajaSesionCloseActivity.class);
                    // Only the 401 path sets flags on its intent; the generic error intent carries
                    // just the "condition" extra.
                    intent.setFlags(268468224);
                    cajaFormasPagoGuardadasActivity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(cajaFormasPagoGuardadasActivity, GeneralErrorActivity.class);
                    intent2.putExtra("condition", true);
                    cajaFormasPagoGuardadasActivity.startActivity(intent2);
                }
            }
        } else {
            cajaFormasPagoGuardadasActivity.refreshCards();
        }
        return Unit.INSTANCE;
    }
}
