/*
 * Declares the single injection entry point that fills a CreditoAsociarTarjetaActivity instance.
 */
package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;

public interface AsociarTarjetaInjector {
    void inject(CreditoAsociarTarjetaActivity creditoAsociarTarjetaActivity);
}
