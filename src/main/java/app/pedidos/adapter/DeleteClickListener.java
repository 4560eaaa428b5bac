/*
 * Handles taps on an order row's delete card by passing the JSON object captured at bind time to
 * the owning OrdersAdapter's event sink under "eliminar".
 */
package app.pedidos.adapter;

import android.view.View;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final OrdersAdapter adapter;
    public final JSONObject item;

    public DeleteClickListener(OrdersAdapter adapter, JSONObject jSONObject) {
        this.adapter = adapter;
        this.item = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        // Each check throws NullPointerException with the given label if a captured reference is
        // null, before anything is sent.
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        JSONObject jSONObject = this.item;
        Intrinsics.checkNotNullParameter(jSONObject, "$obj");
        this.adapter.listener.send("eliminar", jSONObject);
    }
}
