/*
 * Declares one callback through which an implementer receives the CrearDireccionActivity it works
 * with.
 */
package app.address;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

public interface AddressView {
    void bindActivity(CrearDireccionActivity crearDireccionActivity);
}
