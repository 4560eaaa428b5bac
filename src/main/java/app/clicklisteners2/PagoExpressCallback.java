/*
 * Declares one callback method that receives a CreditoPagoExpressActivity instance.
 */
package app.clicklisteners2;

import com.melvirel.sanborns.ui.credito.CreditoPagoExpressActivity;

public interface PagoExpressCallback {
    void onPagoExpressReady(CreditoPagoExpressActivity activity);
}
