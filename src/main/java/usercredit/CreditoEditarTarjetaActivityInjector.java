package usercredit;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity;

/**
 * Injects CreditoEditarTarjetaActivity (its fields from the app's component).
 */
public interface CreditoEditarTarjetaActivityInjector extends app.credit.callbacks.EditarTarjetaInjector2 {
    void injectCreditoEditarTarjetaActivity(CreditoEditarTarjetaActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(CreditoEditarTarjetaActivity activity) {
        injectCreditoEditarTarjetaActivity(activity);
    }
}
