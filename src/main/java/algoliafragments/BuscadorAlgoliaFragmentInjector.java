package algoliafragments;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosCheckBoxAlgoliaFragment;

/**
 * Injects the checklist of one Algolia facet: it has no injected fields, its view model is the
 * activity's.
 */
public interface BuscadorAlgoliaFragmentInjector {
    void injectFiltrosCheckBoxAlgoliaFragment(FiltrosCheckBoxAlgoliaFragment fragment);
}
