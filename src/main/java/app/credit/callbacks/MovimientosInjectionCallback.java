package app.credit.callbacks;

import callback.ContextAvailableCallback;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoMovimientosActivity;

public final class MovimientosInjectionCallback implements ContextAvailableCallback {
    public final InjectableMovimientosActivityBase host;

    public MovimientosInjectionCallback(InjectableMovimientosActivityBase host) {
        this.host = host;
    }

    @Override
    public final void onAction() {
        InjectableMovimientosActivityBase activity = host;
        // injected is set before the component call, so a repeated context callback never injects
        // twice.
        if (!activity.injected) {
            // The component must implement CreditMovimientosCallback and the host must be a
            // CreditoMovimientosActivity, or the casts throw.
            activity.injected = true;
            ((CreditMovimientosCallback) activity.generatedComponent()).onMovimientosOpened((CreditoMovimientosActivity) activity);
        }
    }
}
