/*
 * Sends a "send" event with the row payload (idDir, position, nombre, cp) when the send button of
 * a radio row in AddressAdapter is tapped.
 */
package app.ui.address;

import android.view.View;

import org.json.JSONObject;

public final class SendClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final JSONObject payload;

    public SendClickListener(AddressAdapter adapter, JSONObject payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JSONObject obj = this.payload;
        this.adapter.listener.send("send", obj);
    }
}
