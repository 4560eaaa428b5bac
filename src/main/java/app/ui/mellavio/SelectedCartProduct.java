package app.ui.mellavio;

import com.melvirel.sanborns.ui.mellaVio.misMesas.MellaVioMisMesasActivity;

/**
 * The component as the screen base's listener casts it: the screen has no injected fields, its view models come from the component's factory.
 */
public interface SelectedCartProduct {
    void injectMellaVioMisMesasActivity(MellaVioMisMesasActivity activity);
}
