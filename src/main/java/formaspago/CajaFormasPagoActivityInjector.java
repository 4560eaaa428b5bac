package formaspago;

import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;

/**
 * Injects CajaFormasPagoActivity (its fields from the app's component).
 */
public interface CajaFormasPagoActivityInjector extends checkout.ActivityRouter {
    void injectCajaFormasPagoActivity(CajaFormasPagoActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void route(CajaFormasPagoActivity activity) {
        injectCajaFormasPagoActivity(activity);
    }
}
