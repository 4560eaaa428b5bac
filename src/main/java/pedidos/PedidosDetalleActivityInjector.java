package pedidos;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity;

/**
 * Injects PedidosDetalleActivity (its fields from the app's component).
 */
public interface PedidosDetalleActivityInjector extends app.pedidos.injection.OrderDetailBinder {
    void injectPedidosDetalleActivity(PedidosDetalleActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void bind(PedidosDetalleActivity activity) {
        injectPedidosDetalleActivity(activity);
    }
}
