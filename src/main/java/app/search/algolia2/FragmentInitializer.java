/*
 * Declares a single callback that takes a ResultadosAlgoliaFragment and returns nothing.
 */
package app.search.algolia2;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;

public interface FragmentInitializer {
    void initialize(ResultadosAlgoliaFragment fragment);
}
