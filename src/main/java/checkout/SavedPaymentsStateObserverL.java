package checkout;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import api.ApiResult;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Like {@link SavedPaymentsStateObserver}, for the default-card change of a bank card: on success
 * the list is loaded again, so that the new default shows (first and active).
 */
public final class SavedPaymentsStateObserverL extends Lambda implements Function1 {
    public final CajaFormasPagoGuardadasActivity activity;

    public SavedPaymentsStateObserverL(CajaFormasPagoGuardadasActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * SUCCESS loads the cards again, ERROR closes the loading dialog and opens the session-close
     * screen (401) or the error screen, LOADING shows the dialog.
     */
    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        CajaFormasPagoGuardadasActivity host = this.activity;
        switch (apiResult.status) {
            case SUCCESS:
                host.loadCards();
                break;
            case ERROR: {
                AlertDialog loadingDialog = host.loadingDialog;
                loadingDialog.dismiss();
                Intent intent;
                if (apiResult.code == 401) {
                    intent = new Intent(host, CajaSesionCloseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    intent = new Intent(host, GeneralErrorActivity.class);
                    intent.putExtra("condition", true);
                }
                host.startActivity(intent);
                break;
            }
            case LOADING: {
                Dialog dialog = host.loadingDialog;
                dialog.show();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
