package galdelio;

import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorActivity;

/**
 * The component as the screen base's listener casts it: the screen has no injected fields, its view models come from the component's factory.
 */
public interface FragmentComponent {
    void injectMellaVioBuscadorActivity(MellaVioBuscadorActivity activity);
}
