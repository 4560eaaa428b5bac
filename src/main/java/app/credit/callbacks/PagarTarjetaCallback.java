/*
 * Declares a hook that receives the pay-by-card credit activity.
 */
package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

public interface PagarTarjetaCallback {

    void onCreditCardSelected(CreditoPagarTarjetaActivity activity);
}
