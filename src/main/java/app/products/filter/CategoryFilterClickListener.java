/*
 * Opens the filter dialog for categories when its view is clicked. It passes the dialog title and
 * filter type 1, which FilterDialogFragment's numbering reads as categories.
 */
package app.products.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterClickListener implements View.OnClickListener {
    public final ProductsFilterFragment fragment;

    public CategoryFilterClickListener(ProductsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProductsFilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showFilterDialog("Por categoria", 1);
    }
}
