/*
 * Callback contract that gives an implementer the product detail activity.
 */
package app.productdetail;

import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

public interface ProductActivityListener {

  void attachProductActivity(DetalleProductoActivity activity);
}
