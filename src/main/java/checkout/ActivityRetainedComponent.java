package checkout;

import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;

/**
 * The component as the screen base's listener casts it: CajaFormasPagoGuardadasActivity has no injected fields, its view models come from the component's factory.
 */
public interface ActivityRetainedComponent {
    void injectCajaFormasPagoGuardadasActivity(CajaFormasPagoGuardadasActivity activity);
}
