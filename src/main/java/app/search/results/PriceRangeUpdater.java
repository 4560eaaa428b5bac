package app.search.results;

import com.algolia.search.model.search.Facet;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

import gd.m_2;

import hd.r_2;

import java.util.List;

import td.l_2;

import ud.n_2;

public final class PriceRangeUpdater extends n_2 implements l_2 {
    public final BuscadorResultadosAlgoliaViewModel viewModel;

    public PriceRangeUpdater(BuscadorResultadosAlgoliaViewModel buscadorResultadosAlgoliaViewModel) {
        super(1);
        this.viewModel = buscadorResultadosAlgoliaViewModel;
    }

    @Override
    public final Object n(Object obj) {
        List list = (List) obj;
        ud.l_2.f(list, "response");
        Iterable subList = list.subList(0, list.size());
        List sortedWith = r_2.H(subList, new FacetPriceComparator<Object>());
        // With no facets the view model's price bounds are left unchanged.
        if (!sortedWith.isEmpty()) {
            BuscadorResultadosAlgoliaViewModel buscadorResultadosAlgoliaViewModel = this.viewModel;
            // The first entry becomes minPrice and the last becomes maxPrice.
            buscadorResultadosAlgoliaViewModel.minPrice = Double.parseDouble(((Facet) ((m_2) sortedWith.get(0)).l).a);
            double parseDouble = Double.parseDouble(((Facet) ((m_2) sortedWith.get(sortedWith.size() - 1)).l).a);
            this.viewModel.maxPrice = parseDouble;
            // -1.0 in both selected prices marks no selection yet; only then is the selection set
            // to the full range, so an existing selection survives new responses.
            if (this.viewModel.selectedMinPrice == -1.0d && this.viewModel.selectedMaxPrice == -1.0d) {
                this.viewModel.selectedMinPrice = this.viewModel.minPrice;
                this.viewModel.selectedMaxPrice = parseDouble;
            }
        }
        return sortedWith;
    }
}
