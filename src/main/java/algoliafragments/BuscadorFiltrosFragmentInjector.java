package algoliafragments;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;

/**
 * Injects the filter panel of the Algolia results (FiltrosAlgoliaFragment; its base,
 * searchfilters.AlgoliaFragment, needs no component): it has no injected fields.
 */
public interface BuscadorFiltrosFragmentInjector {
    void injectFiltrosAlgoliaFragment(FiltrosAlgoliaFragment fragment);
}
