/*
 * Forwards a click on a product card's add button to the holder's EventSink as an "add" event,
 * carrying the JSON payload that ProductViewHolder.bind built for that row.
 */
package ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AddClickListener implements View.OnClickListener {

    public final ProductViewHolder holder;

    /**
     * Shared with the other listeners bound for the same row.
     */
    public final JSONObject payload;

    public AddClickListener(ProductViewHolder productViewHolder, JSONObject jSONObject) {
        this.holder = productViewHolder;
        this.payload = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        ProductViewHolder productViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
        JSONObject jSONObject = this.payload;
        Intrinsics.checkNotNullParameter(jSONObject, "$obj");
        // The event name "add" tells the receiver which action was clicked.
        productViewHolder.listener.send("add", jSONObject);
    }
}
