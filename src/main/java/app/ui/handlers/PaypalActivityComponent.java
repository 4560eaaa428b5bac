package app.ui.handlers;

import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalActivity;

/**
 * The component as the screen base's listener casts it: CajaPaypalActivity has no injected fields, its view models come from the component's factory.
 */
public interface PaypalActivityComponent {
    void injectCajaPaypalActivity(CajaPaypalActivity activity);
}
