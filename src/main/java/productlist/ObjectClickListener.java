/*
 * Click listener that sends the stored JSON payload through a holder's EventSink, with mode
 * choosing both the holder and the event. Mode 0 sends "wishListProduct" from a productlist
 * ProductViewHolder, which bindItem wires to the heart icon. Any other mode sends "eliminar" from
 * a ui.adapter.ProductViewHolder.
 */
package productlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ObjectClickListener implements View.OnClickListener {
    public final int mode;
    public final JSONObject payload;
    public final RecyclerView.ViewHolder viewHolder;

    public ObjectClickListener(RecyclerView.ViewHolder viewHolder, JSONObject payload, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.payload = payload;
    }

    public final void onClick(View view) {
        // The casts happen at click time, so a mode that does not match the holder type throws
        // ClassCastException then.
        switch (this.mode) {
            case 0: {
                ProductViewHolder productViewHolder = (ProductViewHolder) this.viewHolder;
                // Both null checks throw before send if the holder or the payload is null.
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                JSONObject jSONObject = this.payload;
                Intrinsics.checkNotNullParameter(jSONObject, "$obj");
                productViewHolder.listener.send("wishListProduct", jSONObject);
                return;
            }
            default: {
                ui.adapter.ProductViewHolder cartViewHolder = (ui.adapter.ProductViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(cartViewHolder, "this$0");
                JSONObject jSONObject = this.payload;
                Intrinsics.checkNotNullParameter(jSONObject, "$obj");
                cartViewHolder.listener.send("eliminar", jSONObject);
                return;
            }
        }
    }
}
