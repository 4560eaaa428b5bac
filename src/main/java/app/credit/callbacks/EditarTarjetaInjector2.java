/*
 * Declares the injection entry point that fills a CreditoEditarTarjetaActivity instance.
 */
package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity;

public interface EditarTarjetaInjector2 {
    void inject(CreditoEditarTarjetaActivity creditoEditarTarjetaActivity);
}
