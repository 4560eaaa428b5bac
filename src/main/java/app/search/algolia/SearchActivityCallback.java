package app.search.algolia;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;

/**
 * Lets an implementer receive the search activity it works with.
 */
public interface SearchActivityCallback {
    void attachActivity(BuscadorAlgoliaActivity activity);
}
