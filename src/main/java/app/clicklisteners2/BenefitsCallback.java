/*
 * Callback contract for showing benefits on a given LandingBeneficiosActivity.
 */
package app.clicklisteners2;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;

public interface BenefitsCallback {
    void showBenefits(LandingBeneficiosActivity activity);
}
