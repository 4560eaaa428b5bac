/*
 * Sends "predeterminada" with the row payload (idDir, position, nombre, cp) when the set-default
 * text of a radio row in AddressAdapter is tapped.
 */
package app.ui.address;

import android.view.View;

import org.json.JSONObject;

public final class DefaultClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final JSONObject payload;

    public DefaultClickListener(AddressAdapter adapter, JSONObject payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JSONObject obj = this.payload;
        this.adapter.listener.send("predeterminada", obj);
    }
}
