/*
 * Declares a single callback that receives a CreditoUserNoLoginActivity.
 */
package app.clicklisteners2;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

public interface CreditoLoginListener {
    void onLoginRequired(CreditoUserNoLoginActivity activity);
}
