/*
 * Click handler for a directory label. It sends the payload fixed at bind time, the item id and
 * position, to the DirectoryAdapter's EventSink as a "header" event.
 */
package app.addresses;

import android.view.View;

import org.json.JSONObject;

public final class HeaderClickListener implements View.OnClickListener {

    public final DirectoryAdapter adapter;
    public final JSONObject payload;

    public HeaderClickListener(DirectoryAdapter adapter, JSONObject payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        DirectoryAdapter adapter = this.adapter;
        JSONObject payload = this.payload;
        adapter.listener.send("header", payload);
    }
}
