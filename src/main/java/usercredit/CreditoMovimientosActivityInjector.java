package usercredit;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoMovimientosActivity;

/**
 * Injects CreditoMovimientosActivity (its fields from the app's component).
 */
public interface CreditoMovimientosActivityInjector extends app.credit.callbacks.CreditMovimientosCallback {
    void injectCreditoMovimientosActivity(CreditoMovimientosActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onMovimientosOpened(CreditoMovimientosActivity activity) {
        injectCreditoMovimientosActivity(activity);
    }
}
