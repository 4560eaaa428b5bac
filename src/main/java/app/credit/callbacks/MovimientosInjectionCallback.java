/*
 * Performs Hilt injection for an InjectableMovimientosActivityBase host the first time its context
 * becomes available, by calling the component's onMovimientosOpened.
 */
package app.credit.callbacks;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoMovimientosActivity;

public final class MovimientosInjectionCallback implements OnContextAvailableListener {
    public final InjectableMovimientosActivityBase host;

    public MovimientosInjectionCallback(InjectableMovimientosActivityBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableMovimientosActivityBase activity = host;
        // injected is set before the call, so a later dispatch is skipped. The host must be a
        // CreditoMovimientosActivity and its component a CreditMovimientosCallback, or the casts
        // throw ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((CreditMovimientosCallback) activity.generatedComponent()).onMovimientosOpened((CreditoMovimientosActivity) activity);
        }
    }
}
