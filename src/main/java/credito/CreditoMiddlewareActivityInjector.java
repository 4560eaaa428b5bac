package credito;

import com.melvirel.sanborns.ui.credito.CreditoMiddlewareActivity;

/**
 * Injects CreditoMiddlewareActivity (its fields from the app's component).
 */
public interface CreditoMiddlewareActivityInjector extends app.clicklisteners2.CreditoMiddlewareCallback {
    void injectCreditoMiddlewareActivity(CreditoMiddlewareActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onMiddlewareReady(CreditoMiddlewareActivity activity) {
        injectCreditoMiddlewareActivity(activity);
    }
}
