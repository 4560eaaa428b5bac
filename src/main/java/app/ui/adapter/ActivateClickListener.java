/*
 * Forwards a click on a store card to the adapter's event sink as an "activate" event. The event
 * carries the row payload that StoreAdapter builds from the row's position, id and store.
 */
package app.ui.adapter;

import android.view.View;

import org.json.JSONObject;

public final class ActivateClickListener implements View.OnClickListener {

    public final StoreAdapter owner;
    public final JSONObject payload;

    public ActivateClickListener(StoreAdapter owner, JSONObject payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        StoreAdapter owner = this.owner;
        JSONObject payload = this.payload;
        owner.listener.send("activate", payload);
    }
}
