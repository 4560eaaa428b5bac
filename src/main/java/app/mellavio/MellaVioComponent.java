package app.mellavio;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioCarritoActivity;

/**
 * The component as the screen base's listener casts it: the screen has no injected fields, its view models come from the component's factory.
 */
public interface MellaVioComponent {
    void injectMellaVioCarritoActivity(MellaVioCarritoActivity activity);
}
