package tarjetacredito;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;

/**
 * Injects CajaTarjetaCreditoDireccionAddActivity (its fields from the app's component).
 */
public interface CajaTarjetaCreditoDireccionAddActivityInjector extends app.caja.tarjeta.ActivityInjector {
    void injectCajaTarjetaCreditoDireccionAddActivity(CajaTarjetaCreditoDireccionAddActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(CajaTarjetaCreditoDireccionAddActivity activity) {
        injectCajaTarjetaCreditoDireccionAddActivity(activity);
    }
}
