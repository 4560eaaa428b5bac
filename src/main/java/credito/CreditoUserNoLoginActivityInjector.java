package credito;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

/**
 * Injects CreditoUserNoLoginActivity (its fields from the app's component).
 */
public interface CreditoUserNoLoginActivityInjector extends app.clicklisteners2.CreditoLoginListener {
    void injectCreditoUserNoLoginActivity(CreditoUserNoLoginActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onLoginRequired(CreditoUserNoLoginActivity activity) {
        injectCreditoUserNoLoginActivity(activity);
    }
}
