/*
 * Sorts the price facets in ascending order and records the lowest and highest values as the view
 * model's available price range. The user's selected range is seeded from these bounds only while
 * both selected values are still -1.0, so a range the user has already set survives later
 * responses. The sorted list is returned.
 */
package app.search.results;

import com.algolia.search.model.search.Facet;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceRangeUpdater extends Lambda implements Function1 {
    public final BuscadorResultadosAlgoliaViewModel viewModel;

    public PriceRangeUpdater(BuscadorResultadosAlgoliaViewModel buscadorResultadosAlgoliaViewModel) {
        super(1);
        this.viewModel = buscadorResultadosAlgoliaViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "response");
        Iterable subList = list.subList(0, list.size());
        List sortedWith = CollectionsKt.sortedWith(subList, new FacetPriceComparator<Object>());
        // An empty list leaves all four price fields untouched. Example: values "50", "10" and
        // "200" sort to 10, 50, 200, which gives minPrice 10 and maxPrice 200.
        if (!sortedWith.isEmpty()) {
            BuscadorResultadosAlgoliaViewModel buscadorResultadosAlgoliaViewModel = this.viewModel;
            buscadorResultadosAlgoliaViewModel.minPrice = Double.parseDouble(((Facet) ((Pair) sortedWith.get(0)).getFirst()).getValue());
            double parseDouble = Double.parseDouble(((Facet) ((Pair) sortedWith.get(sortedWith.size() - 1)).getFirst()).getValue());
            this.viewModel.maxPrice = parseDouble;
            if (this.viewModel.selectedMinPrice == -1.0d && this.viewModel.selectedMaxPrice == -1.0d) {
                this.viewModel.selectedMinPrice = this.viewModel.minPrice;
                this.viewModel.selectedMaxPrice = parseDouble;
            }
        }
        return sortedWith;
    }
}
