/*
 * Forwards a click to the adapter's listener as the "add" action, together with the product JSON
 * captured at construction. The delete and product listeners follow the same pattern with other
 * action strings.
 */
package app.products;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AddClickListener implements View.OnClickListener {
    
    public final ProductAdapter presenter;
    
    public final JSONObject product;
    
    public AddClickListener(ProductAdapter presenter, JSONObject product) {
        this.presenter = presenter;
        this.product = product;
    }
    
    @Override
    public final void onClick(View v) {
        ProductAdapter adapter = presenter;
        // Throws NullPointerException if built with a null adapter or product.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        JSONObject json = product;
        Intrinsics.checkNotNullParameter(json, "$obj");
        adapter.listener.send("add", json);
    }
}
