package app.mellavio.crear;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity;

/**
 * The component as the screen base's listener casts it: MellaVioCrear1Activity has no injected fields, its view models come from the component's factory.
 */
public interface Event {
    void injectMellaVioCrear1Activity(MellaVioCrear1Activity activity);
}
