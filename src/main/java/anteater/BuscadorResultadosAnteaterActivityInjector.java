package anteater;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

/**
 * Injects BuscadorResultadosAnteaterActivity (its fields from the app's component).
 */
public interface BuscadorResultadosAnteaterActivityInjector extends app.search4.BuscadorActivityInjector {
    void injectBuscadorResultadosAnteaterActivity(BuscadorResultadosAnteaterActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void injectActivity(BuscadorResultadosAnteaterActivity activity) {
        injectBuscadorResultadosAnteaterActivity(activity);
    }
}
