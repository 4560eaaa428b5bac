/*
 * Click handler for one item in an order list. On click it reads the product id from the captured
 * OrderSummary and asks the deep-link router to open that product's detail screen with the
 * adapter's context.
 */
package app.pedidos.injection;

import android.view.View;

import app.deeplink.Navigator;
import app.model.OrderSummary;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCopyClickListener implements View.OnClickListener {
    public final OrderAdapter owner;
    public final OrderSummary item;

    public ItemCopyClickListener(OrderAdapter owner, OrderSummary item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Both captured references are checked at click time, so a null owner or item throws
        // before any navigation happens.
        OrderAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        OrderSummary item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        String id = item.getProduct().getId();
        Navigator.Router.openDetalleProducto(owner.context, id);
    }
}
