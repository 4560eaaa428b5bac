package usercredit;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

/**
 * Injects CreditoEstadoDeCuentaActivity (its fields from the app's component).
 */
public interface CreditoEstadoDeCuentaActivityInjector extends app.credit.callbacks.CreditStatementCallback {
    void injectCreditoEstadoDeCuentaActivity(CreditoEstadoDeCuentaActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onStatementOpened(CreditoEstadoDeCuentaActivity activity) {
        injectCreditoEstadoDeCuentaActivity(activity);
    }
}
