package app.caja.tarjeta;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaMensualidadesActivity;

/**
 * The component as the screen base's listener casts it: CajaMensualidadesActivity has no injected fields, its view models come from the component's factory.
 */
public interface MensualidadesActivityComponent {
    void injectCajaMensualidadesActivity(CajaMensualidadesActivity activity);
}
