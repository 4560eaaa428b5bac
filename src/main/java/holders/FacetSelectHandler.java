package holders;

import android.view.View;

import org.json.JSONObject;

import productlist.DetailedProductViewHolder;

/**
 * Heart click of a search results row: sends "wishListProduct" with the payload built at bind
 * time, which holds the product id and the heart view itself.
 */
public final class FacetSelectHandler implements View.OnClickListener {
    public final DetailedProductViewHolder holder;
    public final JSONObject payload;

    public FacetSelectHandler(DetailedProductViewHolder holder, JSONObject payload) {
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        holder.listener.send("wishListProduct", payload);
    }
}
