package app.search.results;

import com.algolia.search.model.search.Facet;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

import gd.m_2;

import hd.r_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import td.l_2;

import ud.n_2;

public final class FacetCountFilter extends n_2 implements l_2 {
    public final BuscadorResultadosAlgoliaViewModel viewModel;

    public FacetCountFilter(BuscadorResultadosAlgoliaViewModel buscadorResultadosAlgoliaViewModel) {
        super(1);
        this.viewModel = buscadorResultadosAlgoliaViewModel;
    }

    @Override
    public final Object n(Object obj) {
        List list = (List) obj;
        ud.l_2.f(list, "response");
        // The sublist spans the whole list, so every facet is examined; an empty list yields an
        // empty result.
        Iterable subList = list.subList(0, list.size());
        Collection arrayList = new ArrayList();
        for (Object next : subList) {
            // Values are parsed as int here, so a decimal string such as "12.5" throws
            // NumberFormatException instead of being skipped.
            m_2 facetModel = (m_2) next;
            // Only facets whose numeric value is at least 10 are kept.
            if (Integer.parseInt(((Facet) facetModel.l).a) < 10) {
                continue;
            }
            arrayList.add(next);
        }
        List sortedWith = r_2.H(arrayList, new FacetNumberComparator<Object>());
        // errorLiveData ends up true when at least one facet survives and false when none do.
        if (sortedWith.isEmpty()) {
            this.viewModel.errorLiveData.setValue(Boolean.FALSE);
        } else {
            this.viewModel.errorLiveData.setValue(Boolean.TRUE);
        }
        return sortedWith;
    }
}
