/*
 * Click handler for an address card. It forwards the JSON payload, fixed when the listener was
 * created at bind time, to the adapter's EventSink under the event name "dir".
 */
package app.addresses;

import android.view.View;

import org.json.JSONObject;

public final class AddressClickListener implements View.OnClickListener {

    public final AddressAdapter adapter;
    public final JSONObject payload;

    public AddressClickListener(AddressAdapter adapter, JSONObject payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        AddressAdapter adapter = this.adapter;
        JSONObject payload = this.payload;
        adapter.listener.send("dir", payload);
    }
}
