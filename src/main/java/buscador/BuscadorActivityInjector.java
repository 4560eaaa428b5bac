package buscador;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity;

/**
 * Injects BuscadorActivity (its fields from the app's component).
 */
public interface BuscadorActivityInjector extends app.search4.ActivityInjector {
    void injectBuscadorActivity(BuscadorActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(BuscadorActivity activity) {
        injectBuscadorActivity(activity);
    }
}
