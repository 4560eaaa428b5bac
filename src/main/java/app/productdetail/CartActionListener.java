/*
 * Callback contract that hands a DetalleAgregarACarritoActivity to an implementer for cart
 * handling.
 */
package app.productdetail;

import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;

public interface CartActionListener {

  void handleCartAction(DetalleAgregarACarritoActivity activity);
}
