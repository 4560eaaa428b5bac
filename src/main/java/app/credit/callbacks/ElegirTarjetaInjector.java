/*
 * Injects CreditoElegirTarjetaActivity through its generated component the first time the
 * activity's context becomes available.
 */
package app.credit.callbacks;

import android.content.Context;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ElegirTarjetaInjector implements OnContextAvailableListener {

    public final ElegirTarjetaInjectableActivity activity;

    public ElegirTarjetaInjector(ElegirTarjetaInjectableActivity elegirTarjetaInjectableActivity) {
        this.activity = elegirTarjetaInjectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ElegirTarjetaInjectableActivity elegirTarjetaInjectableActivity = this.activity;
        // The flag is set before injecting, so a second callback does nothing, even one that
        // follows an injection that threw.
        if (!elegirTarjetaInjectableActivity.injected) {
            elegirTarjetaInjectableActivity.injected = true;
            ((ElegirTarjetaInjector2) elegirTarjetaInjectableActivity.generatedComponent()).inject((CreditoElegirTarjetaActivity) elegirTarjetaInjectableActivity);
        }
    }
}
