package credito;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;

/**
 * Injects LandingBeneficiosActivity (its fields from the app's component).
 */
public interface LandingBeneficiosActivityInjector extends app.clicklisteners2.BenefitsCallback {
    void injectLandingBeneficiosActivity(LandingBeneficiosActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void showBenefits(LandingBeneficiosActivity activity) {
        injectLandingBeneficiosActivity(activity);
    }
}
