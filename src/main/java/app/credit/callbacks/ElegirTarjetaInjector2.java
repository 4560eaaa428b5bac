/*
 * Declares the injection entry point that fills a CreditoElegirTarjetaActivity instance.
 */
package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity;

public interface ElegirTarjetaInjector2 {
    void inject(CreditoElegirTarjetaActivity creditoElegirTarjetaActivity);
}
