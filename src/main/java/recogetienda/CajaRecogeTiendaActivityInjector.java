package recogetienda;

import com.melvirel.sanborns.ui.caja.recogeTienda.CajaRecogeTiendaActivity;

/**
 * Injects CajaRecogeTiendaActivity (its fields from the app's component).
 */
public interface CajaRecogeTiendaActivityInjector extends app.checkout.pickup.PickupListener {
    void injectCajaRecogeTiendaActivity(CajaRecogeTiendaActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onPickupStoreSelected(CajaRecogeTiendaActivity activity) {
        injectCajaRecogeTiendaActivity(activity);
    }
}
