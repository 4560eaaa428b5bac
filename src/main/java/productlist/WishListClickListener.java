/*
 * Click listener for the heart icon of a detailed product card. Each click sends "wishListProduct"
 * with the stored JSON payload through the holder's EventSink.
 */
package productlist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class WishListClickListener implements View.OnClickListener {
    public final DetailedProductViewHolder holder;
    public final JSONObject payload;

    public WishListClickListener(DetailedProductViewHolder holder, JSONObject payload) {
        this.holder = holder;
        this.payload = payload;
    }

    public final void onClick(View view) {
        DetailedProductViewHolder detailedProductViewHolder = this.holder;
        // A null holder or payload throws before anything is sent.
        Intrinsics.checkNotNullParameter(detailedProductViewHolder, "this$0");
        JSONObject jSONObject = this.payload;
        Intrinsics.checkNotNullParameter(jSONObject, "$obj");
        detailedProductViewHolder.listener.send("wishListProduct", jSONObject);
    }
}
