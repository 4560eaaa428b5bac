package caja;

import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;

/**
 * Injects CajaThankYouPageActivity (its fields from the app's component).
 */
public interface CajaThankYouPageActivityInjector extends app.caja.pago.ThankYouPageInjector {
    void injectCajaThankYouPageActivity(CajaThankYouPageActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(CajaThankYouPageActivity activity) {
        injectCajaThankYouPageActivity(activity);
    }
}
