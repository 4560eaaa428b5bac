package app.mellavio.crear;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear6Activity;

/**
 * The component as the screen base's listener casts it: MellaVioCrear6Activity has no injected fields, its view models come from the component's factory.
 */
public interface ProductImage {
    void injectMellaVioCrear6Activity(MellaVioCrear6Activity activity);
}
