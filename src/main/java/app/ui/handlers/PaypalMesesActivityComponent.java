package app.ui.handlers;

import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalMesesActivity;

/**
 * The component as the screen base's listener casts it: CajaPaypalMesesActivity has no injected fields, its view models come from the component's factory.
 */
public interface PaypalMesesActivityComponent {
    void injectCajaPaypalMesesActivity(CajaPaypalMesesActivity activity);
}
