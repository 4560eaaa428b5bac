/*
 * Declares one callback method that receives a CreditoMiddlewareActivity instance.
 */
package app.clicklisteners2;

import com.melvirel.sanborns.ui.credito.CreditoMiddlewareActivity;

public interface CreditoMiddlewareCallback {
    void onMiddlewareReady(CreditoMiddlewareActivity activity);
}
