/*
 * Click handler for the heart button in a product row. It calls the three-argument product handler
 * with the product, the HEART_CLICK view type and the binding's heart button view.
 */
package app.products.filter;

import android.view.View;

import app.binding2.ReviewDetailBinding;
import app.departments2.ProductItemClickHandler;
import app.search.algolia.AlgoliaProduct;

import kotlin.jvm.functions.Function3;

public final class HeartClickListener implements View.OnClickListener {
    public final Function3 listener;
    public final AlgoliaProduct item;
    public final ReviewDetailBinding binding;

    public HeartClickListener(ProductItemClickHandler listener, AlgoliaProduct item, ReviewDetailBinding binding) {
        this.listener = listener;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        listener.invoke(item, ProductsAdapter.ProductViewType.HEART_CLICK, binding.heartButton);
    }
}
