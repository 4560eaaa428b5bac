/*
 * Turns a search response into the hit-count label for the results screen and stores the raw count
 * in the SearchViewModel's mutableHitsCount.
 */
package app.departments2;

import com.algolia.search.model.response.ResponseSearch;

import app.products.filter.SearchViewModel;

import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SearchResultsCountAction extends Lambda<String> implements Function1<ResponseSearch, String> {
    public final DepartmentsResultsFragment fragment;

    public SearchResultsCountAction(DepartmentsResultsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public String invoke(ResponseSearch result) {
        // A null response stores null as the count, while the label below shows 0.
        Integer filterCount = (result != null) ? Integer.valueOf(result.getNbHits()) : null;
        SearchViewModel productsViewModel = this.fragment.productsViewModel;
        productsViewModel.mutableHitsCount.setValue(filterCount);
        StringBuilder sb = new StringBuilder();
        // Formatted as a double with grouping and no decimals, so 999 hits give "999 resultados"
        // and a null response gives "0 resultados".
        String formattedCount = String.format("%,.0f", new Object[]{Double.valueOf((result != null) ? result.getNbHits() : 0)});
        // Values of getNbHits() of 1000 or more get a "+" prefix. For example, 1500 gives "+1,500
        // resultados", with the grouping separator set by the default locale.
        sb.append((result != null) && result.getNbHits() >= 1000 ? "+" : "").append(formattedCount).append(" resultados");

        return sb.toString();
    }
}
