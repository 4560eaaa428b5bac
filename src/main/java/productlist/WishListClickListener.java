package productlist;

import android.view.View;

import org.json.JSONObject;

import ud.l_2;

/**
 * Sends "wishListProduct" with the payload built at bind time, which holds the product id and
 * heart view.
 */
public final class WishListClickListener implements View.OnClickListener {
    public final DetailedProductViewHolder holder;
    public final JSONObject payload;

    public WishListClickListener(DetailedProductViewHolder holder, JSONObject payload) {
        this.holder = holder;
        this.payload = payload;
    }

    public final void onClick(View view) {
        DetailedProductViewHolder detailedProductViewHolder = this.holder;
        l_2.f(detailedProductViewHolder, "this$0");
        JSONObject jSONObject = this.payload;
        l_2.f(jSONObject, "$obj");
        detailedProductViewHolder.listener.send("wishListProduct", jSONObject);
    }
}
