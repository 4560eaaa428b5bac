/*
 * Handles taps on an OrdersAdapter row's root by passing the order-id object captured at bind time
 * to the adapter's event sink under "mesa".
 */
package app.pedidos.adapter;

import android.view.View;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class TableClickListener implements View.OnClickListener {
    public final OrdersAdapter adapter;
    public final JSONObject table;

    public TableClickListener(OrdersAdapter adapter, JSONObject jSONObject) {
        this.adapter = adapter;
        this.table = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        JSONObject jSONObject = this.table;
        Intrinsics.checkNotNullParameter(jSONObject, "$obj");
        // The same object is also given to that row's DeleteClickListener; only the event key
        // differs.
        this.adapter.listener.send("mesa", jSONObject);
    }
}
