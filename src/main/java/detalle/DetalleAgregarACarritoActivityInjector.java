package detalle;

import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;

/**
 * Injects DetalleAgregarACarritoActivity (its fields from the app's component).
 */
public interface DetalleAgregarACarritoActivityInjector extends app.productdetail.CartActionListener {
    void injectDetalleAgregarACarritoActivity(DetalleAgregarACarritoActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void handleCartAction(DetalleAgregarACarritoActivity activity) {
        injectDetalleAgregarACarritoActivity(activity);
    }
}
