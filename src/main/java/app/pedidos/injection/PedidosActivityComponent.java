/*
 * Declares the method that the Hilt component uses to inject a PedidosActivity.
 */
package app.pedidos.injection;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;

public interface PedidosActivityComponent {
    void injectPedidosActivity(PedidosActivity activity);
}
