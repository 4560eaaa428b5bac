package algolia;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;

/**
 * Injects BuscadorAlgoliaActivity (its fields from the app's component).
 */
public interface BuscadorAlgoliaActivityInjector extends app.search.algolia.SearchActivityCallback {
    void injectBuscadorAlgoliaActivity(BuscadorAlgoliaActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void attachActivity(BuscadorAlgoliaActivity activity) {
        injectBuscadorAlgoliaActivity(activity);
    }
}
