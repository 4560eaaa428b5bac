package app.caja.tarjeta;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoEditarActivity;

/**
 * The component as the screen base's listener casts it: CajaTarjetaCreditoEditarActivity has no injected fields, its view models come from the component's factory.
 */
public interface EditarComponent {
    void injectCajaTarjetaCreditoEditarActivity(CajaTarjetaCreditoEditarActivity activity);
}
