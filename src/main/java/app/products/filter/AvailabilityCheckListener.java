/*
 * Relays a checkbox toggle on the products filter screen into the shared search view model. The
 * checked state is written to the fulfillment filter flow, and then the view model recomputes its
 * active-filter count.
 */
package app.products.filter;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AvailabilityCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductsFilterFragment fragment;

    public AvailabilityCheckListener(ProductsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProductsFilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SearchViewModel searchViewModel = fragment.productsViewModel;
        // productsViewModel is a late-initialized property, so reading it before the fragment
        // assigns it throws an uninitialized-property exception instead of yielding null.
        if (searchViewModel != null) {
            Boolean checked = isChecked;
            MutableStateFlow fulfillmentFilter = searchViewModel.fulfillmentFilter;
            // The flow is set before updateFilterCount is called, so the recount runs only after
            // the new state is stored.
            fulfillmentFilter.setValue(checked);
            SearchViewModel searchViewModel2 = fragment.productsViewModel;
            if (searchViewModel2 != null) {
                searchViewModel2.updateFilterCount();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }
    }
}
