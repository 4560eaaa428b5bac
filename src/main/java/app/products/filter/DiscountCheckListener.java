/*
 * Forwards a checkbox toggle on the filter screen to the shared search view model as the rating
 * filter flag. The view model then recounts its active filters.
 */
package app.products.filter;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductsFilterFragment fragment;

    public DiscountCheckListener(ProductsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProductsFilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SearchViewModel searchViewModel = fragment.productsViewModel;
        if (searchViewModel != null) {
            // The flag is set first, so updateFilterCount runs after it changes. Both reads of
            // productsViewModel throw if the late-initialized property is still unset.
            searchViewModel.setRatingFilter(isChecked);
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
