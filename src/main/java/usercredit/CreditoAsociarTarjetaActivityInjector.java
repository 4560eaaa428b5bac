package usercredit;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;

/**
 * Injects CreditoAsociarTarjetaActivity (its fields from the app's component).
 */
public interface CreditoAsociarTarjetaActivityInjector extends app.credit.callbacks.AsociarTarjetaInjector {
    void injectCreditoAsociarTarjetaActivity(CreditoAsociarTarjetaActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(CreditoAsociarTarjetaActivity activity) {
        injectCreditoAsociarTarjetaActivity(activity);
    }
}
