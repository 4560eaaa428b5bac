/*
 * Empties the dialog's selection list and then asks the shared view model to clear the matching
 * filter. The filter is chosen by the dialog's type: 1 for categories, 2 for brands and 3 for
 * percent-off.
 */
package app.products.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClearFilterClickListener implements View.OnClickListener {
    public final FilterDialogFragment fragment;

    public ClearFilterClickListener(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilterDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // selectedValues may be the very list held by the view model, because onViewCreated
        // assigns it by reference. Clearing it here then empties that list too, before the clear
        // call runs.
        fragment.selectedValues.clear();
        int filterType = fragment.filterType;
        if (filterType != 1) {
            if (filterType != 2) {
                // Any type other than 1, 2 or 3 clears only the local list and touches no
                // view-model filter.
                if (filterType == 3) {
                    SearchViewModel searchViewModel = fragment.productsViewModel;
                    if (searchViewModel != null) {
                        searchViewModel.clearPercentOffFilter();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                }
            } else {
                SearchViewModel searchViewModel2 = fragment.productsViewModel;
                if (searchViewModel2 != null) {
                    searchViewModel2.clearBrandFilter();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
            }
        } else {
            SearchViewModel searchViewModel3 = fragment.productsViewModel;
            if (searchViewModel3 != null) {
                searchViewModel3.clearCategoryFilter();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                throw null;
            }
        }
    }
}
