/*
 * Click handler for a whole product row. It calls the three-argument product handler with the
 * product and the ITEM_CLICK view type, and passes null where a heart click passes the button
 * view.
 */
package app.products.filter;

import android.view.View;

import app.departments2.ProductItemClickHandler;
import app.search.algolia.AlgoliaProduct;

import kotlin.jvm.functions.Function3;

public final class ItemClickListener implements View.OnClickListener {
    public final Function3 listener;
    public final AlgoliaProduct item;

    public ItemClickListener(ProductItemClickHandler listener, AlgoliaProduct item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        listener.invoke(item, ProductsAdapter.ProductViewType.ITEM_CLICK, null);
    }
}
