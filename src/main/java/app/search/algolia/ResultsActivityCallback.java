/*
 * Single-method contract for handing a BuscadorResultadosAlgoliaActivity to an implementer.
 */
package app.search.algolia;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;

public interface ResultsActivityCallback {
    void attachResultsActivity(BuscadorResultadosAlgoliaActivity activity);
}
