package app.caja.tarjeta;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;

/**
 * The component as the screen base's listener casts it: CajaTarjetaCreditoDireccionActivity has no injected fields, its view models come from the component's factory.
 */
public interface DeviceInfo {
    void injectCajaTarjetaCreditoDireccionActivity(CajaTarjetaCreditoDireccionActivity activity);
}
