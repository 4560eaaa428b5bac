/*
 * Turns an Algolia search response into a results label for the results fragment. As a side effect
 * it stores the hit count, or null when there is no response, in the view model's pageLiveData.
 */
package app.search.algolia2;

import com.algolia.search.model.response.ResponseSearch;
import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

import app.text.StringBuilderFactory;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResultCountFormatter extends Lambda implements Function1 {

    public final ResultadosAlgoliaFragment fragment;

    public ResultCountFormatter(ResultadosAlgoliaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseSearch responseSearch = (ResponseSearch) obj;
        BuscadorResultadosAlgoliaViewModel viewModel = fragment.getViewModel();
        Integer hits = responseSearch != null ? Integer.valueOf(responseSearch.getNbHits()) : null;
        // A null response stores null here, while the label below falls back to 0.
        viewModel.pageLiveData.setValue(hits);
        int count;
        if (responseSearch != null) {
            count = responseSearch.getNbHits();
        } else {
            count = 0;
        }
        // Counts of 1000 or more get a leading "+"
        return StringBuilderFactory.create(count >= 1000 ? "+" : "")
                .append(String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(count)}, 1))).append(" resultados")
                .toString();
    }
}
