package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity;

import e.b_2;

/**
 * Injection hook for ElegirTarjetaInjectableActivity, which must also be a
 * CreditoElegirTarjetaActivity.
 */
public final class ElegirTarjetaInjector implements b_2 {

    public final ElegirTarjetaInjectableActivity activity;

    public ElegirTarjetaInjector(ElegirTarjetaInjectableActivity elegirTarjetaInjectableActivity) {
        this.activity = elegirTarjetaInjectableActivity;
    }

    @Override
    public final void a() {
        ElegirTarjetaInjectableActivity elegirTarjetaInjectableActivity = this.activity;
        // The flag is set before inject, so repeat calls do nothing.
        if (!elegirTarjetaInjectableActivity.injected) {
            elegirTarjetaInjectableActivity.injected = true;
            ((ElegirTarjetaInjector2) elegirTarjetaInjectableActivity.d()).inject((CreditoElegirTarjetaActivity) elegirTarjetaInjectableActivity);
        }
    }
}
