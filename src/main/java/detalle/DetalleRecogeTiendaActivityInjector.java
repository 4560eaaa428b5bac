package detalle;

import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;

/**
 * Injects DetalleRecogeTiendaActivity (its fields from the app's component).
 */
public interface DetalleRecogeTiendaActivityInjector extends app.productdetail.StoreCallback {
    void injectDetalleRecogeTiendaActivity(DetalleRecogeTiendaActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onActivityReady(DetalleRecogeTiendaActivity activity) {
        injectDetalleRecogeTiendaActivity(activity);
    }
}
