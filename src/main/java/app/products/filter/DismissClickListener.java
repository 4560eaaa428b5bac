/*
 * Closes the whole products filter screen when clicked. It uses dismiss, whereas the buttons
 * inside the filter dialog use dismissNow.
 */
package app.products.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final ProductsFilterFragment fragment;

    public DismissClickListener(ProductsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProductsFilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }
}
