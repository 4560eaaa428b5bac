package app.productdetail;

import android.view.View;

/** The floating button of the detail screen: scrolls the product back to its top. */
public final class ScrollTopClickListener implements View.OnClickListener {
    public final ProductDetailFragment fragment;

    public ScrollTopClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.scrollView.smoothScrollTo(0, 0);
    }
}
