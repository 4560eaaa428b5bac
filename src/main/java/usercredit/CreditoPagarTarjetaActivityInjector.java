package usercredit;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

/**
 * Injects CreditoPagarTarjetaActivity (its fields from the app's component).
 */
public interface CreditoPagarTarjetaActivityInjector extends app.credit.callbacks.PagarTarjetaCallback {
    void injectCreditoPagarTarjetaActivity(CreditoPagarTarjetaActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onCreditCardSelected(CreditoPagarTarjetaActivity activity) {
        injectCreditoPagarTarjetaActivity(activity);
    }
}
