package usercredit;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagoExitosoActivity;

/**
 * Injects CreditoPagoExitosoActivity (its fields from the app's component).
 */
public interface CreditoPagoExitosoActivityInjector extends app.credit.callbacks.PagoExitosoCallback {
    void injectCreditoPagoExitosoActivity(CreditoPagoExitosoActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onPagoExitoso(CreditoPagoExitosoActivity activity) {
        injectCreditoPagoExitosoActivity(activity);
    }
}
