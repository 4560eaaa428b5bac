package usercredit;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity;

/**
 * Injects CreditoElegirTarjetaActivity (its fields from the app's component).
 */
public interface CreditoElegirTarjetaActivityInjector extends app.credit.callbacks.ElegirTarjetaInjector2 {
    void injectCreditoElegirTarjetaActivity(CreditoElegirTarjetaActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(CreditoElegirTarjetaActivity activity) {
        injectCreditoElegirTarjetaActivity(activity);
    }
}
