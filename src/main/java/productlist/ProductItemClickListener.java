/*
 * Click listener that opens the product detail screen for the item bound to a
 * DetailedProductViewHolder, using the holder's context and the item's id.
 */
package productlist;

import android.view.View;

import app.deeplink.Navigator;

import app.model.ItemProduct;

import kotlin.jvm.internal.Intrinsics;

public final class ProductItemClickListener implements View.OnClickListener {
    public final DetailedProductViewHolder holder;
    public final ItemProduct item;

    public ProductItemClickListener(DetailedProductViewHolder holder, ItemProduct item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        DetailedProductViewHolder detailedProductViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(detailedProductViewHolder, "this$0");
        ItemProduct itemProduct = this.item;
        // The item is the one captured at bind time, so the listener has to be replaced on each
        // rebind, as bindItem does.
        Intrinsics.checkNotNullParameter(itemProduct, "$item");
        String id = itemProduct.getId();
        Navigator.Router.openDetalleProducto(detailedProductViewHolder.context, id);
    }
}
