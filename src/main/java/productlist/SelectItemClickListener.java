/*
 * Click listener for a compact product card that may log a "select_item" analytics event and then
 * always opens the product detail screen. The list id, list name and list type are captured when
 * the listener is built, so they describe the list the card was bound in.
 */
package productlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.deeplink.Navigator;

import app.model.ItemDetail;
import app.model.ItemProduct;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import app.address2.AppUtils;

public final class SelectItemClickListener implements View.OnClickListener {
    public final CompactProductViewHolder holder;
    public final String idList;
    public final ItemProduct item;
    public final int listType;
    public final String nameList;

    public SelectItemClickListener(ItemProduct item, int listType, CompactProductViewHolder holder, String idList, String nameList) {
        this.item = item;
        this.listType = listType;
        this.holder = holder;
        this.idList = idList;
        this.nameList = nameList;
    }

    public final void onClick(View view) {
        ItemProduct itemProduct = this.item;
        Intrinsics.checkNotNullParameter(itemProduct, "$item");
        CompactProductViewHolder compactProductViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(compactProductViewHolder, "this$0");
        String idList = this.idList;
        Intrinsics.checkNotNullParameter(idList, "$idList");
        String nameList = this.nameList;
        Intrinsics.checkNotNullParameter(nameList, "$nameList");
        String id = itemProduct.getId();
        String title = itemProduct.getTitle();
        String salePrice = itemProduct.getSalePrice();
        // The item bundle is built on every click, even when the list type skips logging. It
        // combines the id, title, sale price, brand and a breadcrumb built from the categories.
        Bundle[] bundles = {AnalyticsTracker.buildItemBundle(new ItemDetail(id, title, salePrice, itemProduct.getBrand(), 16775132), AppUtils.buildBreadcrumb(itemProduct.getCategories()), 1)};
        int listType = this.listType;
        // Only list types 20 and 21 log the event, and the context comes from the card's root view
        // rather than the holder's stored context.
        if (listType == 20 || listType == 21) {
            Context context = compactProductViewHolder.binding.rootCard.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AnalyticsTracker.logFirebaseEvent(context, "select_item", AnalyticsTracker.buildItemListBundle(idList, nameList, bundles));
        }
        // Navigation runs after any logging, for every list type.
        String productId = itemProduct.getId();
        Navigator.Router.openDetalleProducto(compactProductViewHolder.context, productId);
    }
}
