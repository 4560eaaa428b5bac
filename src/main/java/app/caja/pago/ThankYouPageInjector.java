package app.caja.pago;

import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;

/**
 * Implemented by the object generatedComponent() returns for ThankYouPageBaseActivity;
 * ThankYouPageInjectionListener casts to it.
 */
public interface ThankYouPageInjector {
   void inject(CajaThankYouPageActivity activity);
}
