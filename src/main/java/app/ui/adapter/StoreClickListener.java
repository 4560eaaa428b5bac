/*
 * Emits "tiendaSelected" with the row payload to the store adapter's event sink. StoreAdapter sets
 * this listener on the whole card of each row shown in pickup mode.
 */
package app.ui.adapter;

import android.view.View;

import org.json.JSONObject;

public final class StoreClickListener implements View.OnClickListener {

    public final StoreAdapter owner;
    public final JSONObject payload;

    public StoreClickListener(StoreAdapter owner, JSONObject payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        StoreAdapter owner = this.owner;
        JSONObject payload = this.payload;
        owner.listener.send("tiendaSelected", payload);
    }
}
