/*
 * Click listener shared by two holder types, with mode choosing both the holder cast and the
 * event. Mode 0 sends "wishListProduct" through a CompactProductViewHolder's listener. Any other
 * mode sends "addCount" through a ui.adapter.ProductViewHolder's listener, each time with the
 * stored JSON payload.
 */
package productlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CountClickListener implements View.OnClickListener {
    public final int mode;
    public final JSONObject payload;
    public final RecyclerView.ViewHolder viewHolder;

    public CountClickListener(RecyclerView.ViewHolder viewHolder, JSONObject payload, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.payload = payload;
    }

    public final void onClick(View view) {
        // mode must match the holder passed in; a mismatch throws ClassCastException on the first
        // click, not at construction.
        switch (this.mode) {
            case 0: {
                CompactProductViewHolder compactProductViewHolder = (CompactProductViewHolder) this.viewHolder;
                // These checks throw before send if the holder or the payload is null.
                Intrinsics.checkNotNullParameter(compactProductViewHolder, "this$0");
                JSONObject jSONObject = this.payload;
                Intrinsics.checkNotNullParameter(jSONObject, "$obj");
                compactProductViewHolder.listener.send("wishListProduct", jSONObject);
                return;
            }
            default: {
                ui.adapter.ProductViewHolder cartViewHolder = (ui.adapter.ProductViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(cartViewHolder, "this$0");
                JSONObject jSONObject = this.payload;
                Intrinsics.checkNotNullParameter(jSONObject, "$obj");
                cartViewHolder.listener.send("addCount", jSONObject);
                return;
            }
        }
    }
}
