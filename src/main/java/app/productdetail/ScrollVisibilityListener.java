/*
 * Scroll listener that hides the collapsing header once the scroll view is at 70 pixels or more,
 * and shows it again below that.
 */
package app.productdetail;

import android.view.ViewTreeObserver;

import app.binding2.ActivityProductBinding;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProductDetailFragment fragment;

    public ScrollVisibilityListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        ProductDetailFragment fragment = this.fragment;
        ActivityProductBinding binding = fragment.binding;
        // The listener runs on every scroll change and sets visibility each time; for example,
        // scrollY 69 shows the header and 70 sets it to GONE (8).
        if (binding.scrollView.getScrollY() >= 70) {
            fragment.binding.collapsingHeader.setVisibility(8);
        } else {
            fragment.binding.collapsingHeader.setVisibility(0);
        }
    }
}
