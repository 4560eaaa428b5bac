/*
 * Callback contract that gives an implementer the zoom activity.
 */
package app.productdetail;

import com.melvirel.sanborns.ui.detalle.DetalleZoomActivity;

public interface ZoomActivityListener {

  void openZoom(DetalleZoomActivity activity);
}
