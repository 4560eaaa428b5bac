/*
 * Opens the filter dialog for brands when its view is clicked. It passes the dialog title and
 * filter type 2, which FilterDialogFragment's numbering reads as brands.
 */
package app.products.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BrandFilterClickListener implements View.OnClickListener {
    public final ProductsFilterFragment fragment;

    public BrandFilterClickListener(ProductsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProductsFilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showFilterDialog("Por marca", 2);
    }
}
