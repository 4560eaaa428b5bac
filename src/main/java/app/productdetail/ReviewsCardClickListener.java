package app.productdetail;

import android.view.View;

/** The reviews card: opens the product's reviews, as the reviews row does. */
public final class ReviewsCardClickListener implements View.OnClickListener {
    public final ProductDetailFragment fragment;

    public ReviewsCardClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new ViewActionListener(0, fragment).onClick(view);
    }
}
