/*
 * Forwards a tap on a card row's card in AddressAdapter to the adapter's EventSink as an
 * "activate" event. The event carries that row's payload (idDir, position, nombre, cp).
 */
package app.ui.address;

import android.view.View;

import org.json.JSONObject;

public final class ActivateClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final JSONObject payload;

    public ActivateClickListener(AddressAdapter adapter, JSONObject payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JSONObject obj = this.payload;
        this.adapter.listener.send("activate", obj);
    }
}
