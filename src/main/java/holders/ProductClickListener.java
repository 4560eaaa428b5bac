package holders;

import android.view.View;

import org.json.JSONObject;

import productlist.DetailedProductViewHolder;

/**
 * Card click of a search results row: sends "product" with the payload built at bind time
 * ({idProducto, heart}); the results screen logs the click after search and opens the detail.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final DetailedProductViewHolder holder;
    public final JSONObject payload;

    public ProductClickListener(DetailedProductViewHolder holder, JSONObject payload) {
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        holder.listener.send("product", payload);
    }
}
