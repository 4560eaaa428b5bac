package app.productdetail;

import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;

/**
 * Single-method hook that hands a DetalleRecogeTiendaActivity to its implementer.
 */
public interface StoreCallback {
    void onActivityReady(DetalleRecogeTiendaActivity activity);
}
