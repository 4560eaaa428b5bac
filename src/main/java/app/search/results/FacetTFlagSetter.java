package app.search.results;

import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

/**
 * Posted to the view model's filterActions after the check-box filters of type 2 (brands) are
 * cleared: the view model's selection of that type becomes the cleared list, so the next search
 * leaves the brands filter out.
 */
public final class FacetTFlagSetter implements Runnable {
    public final BuscadorResultadosAlgoliaViewModel model;

    public FacetTFlagSetter(BuscadorResultadosAlgoliaViewModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.selectedBrands = model.secondTypeFilters;
    }
}
