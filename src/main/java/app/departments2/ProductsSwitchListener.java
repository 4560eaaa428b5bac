/*
 * Applies the fulfillment switch to the search. Each toggle stores the checked state in the
 * SearchViewModel, publishes it through fulfillmentChecked, sets the fulfillment filter and then
 * recounts the active filters.
 */
package app.departments2;

import android.widget.CompoundButton;

import app.products.filter.SearchViewModel;

import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment;

public final class ProductsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DepartmentsResultsFragment fragment;

    public ProductsSwitchListener(DepartmentsResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DepartmentsResultsFragment fragment = this.fragment;
        SearchViewModel productsViewModel = fragment.productsViewModel;
        productsViewModel.fulfillmentSelected = isChecked;
        productsViewModel.fulfillmentChecked.setValue(Boolean.valueOf(isChecked));
        SearchViewModel productsViewModel2 = fragment.productsViewModel;
        productsViewModel2.setFulfillmentFilter(isChecked);
        SearchViewModel productsViewModel3 = fragment.productsViewModel;
        // The recount comes last, so it runs after the filter change rather than before it.
        productsViewModel3.updateFilterCount();
    }
}
