package app.ui.caja;

import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoActivity;

/**
 * The component as the screen base's listener casts it: the screen has no injected fields, its view models come from the component's factory.
 */
public interface CajaComponent {
    void injectCajaMonederoActivity(CajaMonederoActivity activity);
}
