/*
 * Sends "activate" with the row payload when the radio button of a radio row is tapped. A tap on
 * that row's card sends the same event through CardActivateClickListener.
 */
package app.ui.address;

import android.view.View;

import org.json.JSONObject;

public final class RadioActivateClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final JSONObject payload;

    public RadioActivateClickListener(AddressAdapter adapter, JSONObject payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JSONObject obj = this.payload;
        this.adapter.listener.send("activate", obj);
    }
}
