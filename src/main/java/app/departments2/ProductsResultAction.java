/*
 * Publishes each page stream of search products to the results screen's SearchViewModel by setting
 * its searchResults value to the stream wrapped in UiState.Success.
 */
package app.departments2;

import app.products.filter.SearchViewModel;

import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import common.UiState;

import androidx.paging.PagingData;
import app.search.algolia.AlgoliaProduct;

public final class ProductsResultAction extends Lambda<Unit> implements Function1<PagingData<AlgoliaProduct>, Unit> {

    public final DepartmentsResultsFragment fragment;

    public ProductsResultAction(DepartmentsResultsFragment departmentsResultsFragment) {
        super(1);
        fragment = departmentsResultsFragment;
    }

    @Override
    public final Unit invoke(PagingData<AlgoliaProduct> productsResult) {
        SearchViewModel productsViewModel = fragment.productsViewModel;
        // A null stream throws NullPointerException here before searchResults is touched, so the
        // view model never holds a Success with null data.
        Intrinsics.checkNotNull(productsResult);
        productsViewModel.searchResults.setValue(new UiState.Success<>(productsResult));
        return Unit.INSTANCE;
    }
}
