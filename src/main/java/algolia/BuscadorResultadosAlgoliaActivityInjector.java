package algolia;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;

/**
 * Injects BuscadorResultadosAlgoliaActivity (its fields from the app's component).
 */
public interface BuscadorResultadosAlgoliaActivityInjector extends app.search.algolia.ResultsActivityCallback {
    void injectBuscadorResultadosAlgoliaActivity(BuscadorResultadosAlgoliaActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void attachResultsActivity(BuscadorResultadosAlgoliaActivity activity) {
        injectBuscadorResultadosAlgoliaActivity(activity);
    }
}
