package credito;

import com.melvirel.sanborns.ui.credito.CreditoPagoExpressActivity;

/**
 * Injects CreditoPagoExpressActivity (its fields from the app's component).
 */
public interface CreditoPagoExpressActivityInjector extends app.clicklisteners2.PagoExpressCallback {
    void injectCreditoPagoExpressActivity(CreditoPagoExpressActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onPagoExpressReady(CreditoPagoExpressActivity activity) {
        injectCreditoPagoExpressActivity(activity);
    }
}
