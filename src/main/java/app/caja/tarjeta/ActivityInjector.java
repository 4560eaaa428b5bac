/*
 * Contract for injecting dependencies into a CajaTarjetaCreditoDireccionAddActivity through a
 * single inject call.
 */
package app.caja.tarjeta;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;

public interface ActivityInjector {

    void inject(CajaTarjetaCreditoDireccionAddActivity activity);
}
