/*
 * Sends "predeterminada" with the row payload (idDir, position, nombre, cp) when a card row's
 * set-default text is tapped. DefaultClickListener does the same for radio rows.
 */
package app.ui.address;

import android.view.View;

import org.json.JSONObject;

public final class DefaultAddressClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final JSONObject payload;

    public DefaultAddressClickListener(AddressAdapter adapter, JSONObject payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JSONObject obj = this.payload;
        this.adapter.listener.send("predeterminada", obj);
    }
}
