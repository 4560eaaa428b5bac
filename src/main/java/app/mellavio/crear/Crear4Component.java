package app.mellavio.crear;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear4Activity;

/**
 * The component as the screen base's listener casts it: MellaVioCrear4Activity has no injected fields, its view models come from the component's factory.
 */
public interface Crear4Component {
    void injectMellaVioCrear4Activity(MellaVioCrear4Activity activity);
}
