/*
 * Filters a list of facet pairs down to those whose facet value is a whole number of at least 10.
 * It sorts the survivors in ascending numeric order and reports through the view model's
 * errorLiveData whether any remain.
 */
package app.search.results;

import com.algolia.search.model.search.Facet;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FacetCountFilter extends Lambda implements Function1 {
    public final BuscadorResultadosAlgoliaViewModel viewModel;

    public FacetCountFilter(BuscadorResultadosAlgoliaViewModel buscadorResultadosAlgoliaViewModel) {
        super(1);
        this.viewModel = buscadorResultadosAlgoliaViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "response");
        // A subList over the full range views the whole list, so every element is examined.
        Iterable subList = list.subList(0, list.size());
        Collection arrayList = new ArrayList();
        for (Object next : subList) {
            // parseInt throws NumberFormatException on a value that is not an integer, such as
            // "12.5". Example: values "5", "12" and "30" keep "12" and "30".
            Pair facetModel = (Pair) next;
            // Only facets whose numeric value is at least 10 are kept.
            if (Integer.parseInt(((Facet) facetModel.getFirst()).getValue()) < 10) {
                continue;
            }
            arrayList.add(next);
        }
        List sortedWith = CollectionsKt.sortedWith(arrayList, new FacetNumberComparator<Object>());
        // errorLiveData is FALSE when nothing survives and TRUE when at least one facet does; the
        // sorted list is returned in both cases.
        if (sortedWith.isEmpty()) {
            this.viewModel.errorLiveData.setValue(Boolean.FALSE);
        } else {
            this.viewModel.errorLiveData.setValue(Boolean.TRUE);
        }
        return sortedWith;
    }
}
