package app.search.results;

import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

/**
 * Posted to the view model's filterActions after the check-box filters of type 1 (categories) are
 * cleared: the view model's selection of that type becomes the cleared list, so the next search
 * leaves the categories filter out.
 */
public final class FacetRFlagSetter implements Runnable {
    public final BuscadorResultadosAlgoliaViewModel model;

    public FacetRFlagSetter(BuscadorResultadosAlgoliaViewModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.selectedCategories = model.firstTypeFilters;
    }
}
