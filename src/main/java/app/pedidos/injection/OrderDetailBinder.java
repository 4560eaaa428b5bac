/*
 * Single-method contract for binding something onto a PedidosDetalleActivity.
 */
package app.pedidos.injection;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity;

public interface OrderDetailBinder {
    void bind(PedidosDetalleActivity activity);
}
