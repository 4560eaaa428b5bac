package app.checkout;

import com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity;

/**
 * The component as the screen base's listener casts it: CajaTarjetaSearsAddActivity has no injected fields, its view models come from the component's factory.
 */
public interface SelectedCartProduct {
    void injectCajaTarjetaSearsAddActivity(CajaTarjetaSearsAddActivity activity);
}
