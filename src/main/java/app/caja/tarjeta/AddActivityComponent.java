package app.caja.tarjeta;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity;

/**
 * The component as the screen base's listener casts it: CajaTarjetaCreditoAddActivity has no injected fields, its view models come from the component's factory.
 */
public interface AddActivityComponent {
    void injectCajaTarjetaCreditoAddActivity(CajaTarjetaCreditoAddActivity activity);
}
