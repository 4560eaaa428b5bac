/*
 * Forwards a click to the adapter's listener as the "eliminar" action, together with the product
 * JSON captured at construction, in the same way as the add listener.
 */
package app.products;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DeleteClickListener implements View.OnClickListener {
    
    public final ProductAdapter presenter;
    
    public final JSONObject product;
    
    public DeleteClickListener(ProductAdapter presenter, JSONObject product) {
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
        adapter.listener.send("eliminar", json);
    }
}
