package app.pedidos.adapter;

import android.view.View;

import org.json.JSONObject;

import ud.l_2;

/**
 * Sends "mesa" with the row's {"id": ...} payload. It is attached to the row root, while taps on
 * the card go to DeleteClickListener.
 */
public final class TableClickListener implements View.OnClickListener {
    public final OrdersAdapter adapter;
    public final JSONObject table;

    public TableClickListener(OrdersAdapter adapter, JSONObject jSONObject) {
        this.adapter = adapter;
        this.table = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        l_2.f(this.adapter, "this$0");
        JSONObject jSONObject = this.table;
        l_2.f(jSONObject, "$obj");
        this.adapter.listener.send("mesa", jSONObject);
    }
}
