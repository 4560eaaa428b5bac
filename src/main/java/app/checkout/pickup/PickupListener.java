/*
 * Receives the store-pickup checkout activity when its injection should run.
 */
package app.checkout.pickup;

import com.melvirel.sanborns.ui.caja.recogeTienda.CajaRecogeTiendaActivity;

public interface PickupListener {
    void onPickupStoreSelected(CajaRecogeTiendaActivity activity);
}
