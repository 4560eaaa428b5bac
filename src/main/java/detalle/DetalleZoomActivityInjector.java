package detalle;

import com.melvirel.sanborns.ui.detalle.DetalleZoomActivity;

/**
 * Injects DetalleZoomActivity (its fields from the app's component).
 */
public interface DetalleZoomActivityInjector extends app.productdetail.ZoomActivityListener {
    void injectDetalleZoomActivity(DetalleZoomActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void openZoom(DetalleZoomActivity activity) {
        injectDetalleZoomActivity(activity);
    }
}
