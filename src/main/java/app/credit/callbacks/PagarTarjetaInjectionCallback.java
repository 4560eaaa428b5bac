/*
 * Performs Hilt injection for an InjectablePagarTarjetaActivityBase host the first time its
 * context becomes available, by calling the component's onCreditCardSelected.
 */
package app.credit.callbacks;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

public final class PagarTarjetaInjectionCallback implements OnContextAvailableListener {
    public final InjectablePagarTarjetaActivityBase host;

    public PagarTarjetaInjectionCallback(InjectablePagarTarjetaActivityBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectablePagarTarjetaActivityBase activity = host;
        // The flag is set before injecting, so a repeat dispatch is skipped. The host must be a
        // CreditoPagarTarjetaActivity and its component a PagarTarjetaCallback, or the casts throw
        // ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((PagarTarjetaCallback) activity.generatedComponent()).onCreditCardSelected((CreditoPagarTarjetaActivity) activity);
        }
    }
}
