package app.search.results;

import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

/**
 * Posted to the view model's filterActions after the check-box filters of type 3 (sizes) are
 * cleared: the view model's selection of that type becomes the cleared list, so the next search
 * leaves the sizes filter out.
 */
public final class FacetSFlagSetter implements Runnable {
    public final BuscadorResultadosAlgoliaViewModel model;

    public FacetSFlagSetter(BuscadorResultadosAlgoliaViewModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.selectedSizes = model.thirdTypeFilters;
    }
}
