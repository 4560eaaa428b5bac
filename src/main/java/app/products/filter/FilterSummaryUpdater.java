/*
 * Reacts to a change in the selected categories. When the view model holds any categories, it
 * shows the summary text with their names. Otherwise it hides and clears that text. In both cases
 * it then has the view model recount the active filters. The text is built from the view model's
 * categories list, not from the list handed to invoke.
 */
package app.products.filter;

import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterSummaryUpdater extends Lambda implements Function1 {
    public final ProductsFilterFragment fragment;

    public FilterSummaryUpdater(ProductsFilterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object object0) {
        ArrayList categories = (ArrayList)object0;
        ProductsFilterFragment fragment = this.fragment;
        SearchViewModel viewModel = fragment.productsViewModel;
        // productsViewModel is set in the fragment's onCreate, and reading it earlier throws
        // UninitializedPropertyAccessException, the same as at each check below.
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        if(!viewModel.categories.isEmpty()) {
            fragment.getBinding().selectedCategoriesText.setVisibility(0);
            TextView summaryView = fragment.getBinding().selectedCategoriesText;
            viewModel = fragment.productsViewModel;
            if(viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                throw null;
            }

            // There is no prefix or postfix and the limit is -1, so every name is joined and the
            // "..." truncation never applies. For example, [Shoes, Bags] gives "Shoes, Bags".
            summaryView.setText(kotlin.collections.CollectionsKt.joinToString(viewModel.categories, ", ", "", "", -1, "...", null));
        }
        else {
            fragment.getBinding().selectedCategoriesText.setVisibility(8);
            // Visibility 8 is GONE, so the row takes no space, and the old names are emptied so
            // they cannot reappear.
            fragment.getBinding().selectedCategoriesText.setText("");
        }

        viewModel = fragment.productsViewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        // This runs on both branches, after the summary row has been updated.
        viewModel.updateFilterCount();
        return Unit.INSTANCE;
    }
}
