/*
 * Click listener for two holder types whose payload type depends on mode. Mode 0 treats the
 * payload as an ItemProduct and opens its detail screen with the productlist ProductViewHolder's
 * context. Any other mode treats the payload as a JSONObject and sends "edit" through a
 * ui.adapter.ProductViewHolder's listener.
 */
package productlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import app.deeplink.Navigator;

import app.model.ItemProduct;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object payload;
    public final RecyclerView.ViewHolder viewHolder;

    public ItemClickListener(RecyclerView.ViewHolder viewHolder, Object payload, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.payload = payload;
    }

    public final void onClick(View view) {
        // payload is untyped, so a mode that does not match the holder and payload types throws
        // ClassCastException at click time.
        switch (this.mode) {
            case 0: {
                ProductViewHolder productViewHolder = (ProductViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                ItemProduct itemProduct = (ItemProduct) this.payload;
                Intrinsics.checkNotNullParameter(itemProduct, "$item");
                String id = itemProduct.getId();
                // Only the product id is passed to the router; the rest of the item is not read.
                Navigator.Router.openDetalleProducto(productViewHolder.context, id);
                return;
            }
            default: {
                ui.adapter.ProductViewHolder cartViewHolder = (ui.adapter.ProductViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(cartViewHolder, "this$0");
                JSONObject jSONObject = (JSONObject) this.payload;
                Intrinsics.checkNotNullParameter(jSONObject, "$obj");
                cartViewHolder.listener.send("edit", jSONObject);
                return;
            }
        }
    }
}
