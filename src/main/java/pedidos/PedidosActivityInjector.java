package pedidos;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;

/**
 * Injects PedidosActivity (its fields from the app's component).
 */
public interface PedidosActivityInjector extends app.pedidos.injection.PedidosActivityComponent {
    void injectPedidosActivity(PedidosActivity instance);
}
