/*
 * Declares a hook that receives the payment-success credit activity.
 */
package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagoExitosoActivity;

public interface PagoExitosoCallback {

    void onPagoExitoso(CreditoPagoExitosoActivity activity);
}
