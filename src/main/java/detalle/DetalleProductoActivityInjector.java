package detalle;

import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

/**
 * Injects DetalleProductoActivity (its fields from the app's component).
 */
public interface DetalleProductoActivityInjector extends app.productdetail.ProductActivityListener {
    void injectDetalleProductoActivity(DetalleProductoActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void attachProductActivity(DetalleProductoActivity activity) {
        injectDetalleProductoActivity(activity);
    }
}
