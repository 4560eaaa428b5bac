/*
 * Handles taps on a SimpleItemsAdapter row by sending the JSON object built for that row to the
 * adapter's event sink under the "item" key.
 */
package app.pedidos.adapter;

import android.view.View;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final SimpleItemsAdapter adapter;
    public final JSONObject item;

    public ItemClickListener(SimpleItemsAdapter simpleItemsAdapter, JSONObject jSONObject) {
        this.adapter = simpleItemsAdapter;
        this.item = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        JSONObject jSONObject = this.item;
        Intrinsics.checkNotNullParameter(jSONObject, "$obj");
        // Sends the instance captured at bind time, so a tap reports the order bound when this
        // listener was created.
        this.adapter.listener.send("item", jSONObject);
    }
}
