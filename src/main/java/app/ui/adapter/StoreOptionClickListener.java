package app.ui.adapter;

import android.view.View;

import org.json.JSONObject;

/**
 * Click on the radio button of a store card. kind 0 chooses the store, like a click on the card
 * itself: the row's payload ({position, id, tienda}) goes to the adapter's listener as
 * "activate". Any other kind picks the store for pickup ("tiendaSelected").
 */
public final class StoreOptionClickListener implements View.OnClickListener {

    public final StoreAdapter owner;
    public final int kind;
    public final JSONObject payload;

    public StoreOptionClickListener(StoreAdapter owner, int kind, JSONObject payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        owner.listener.send(kind == 0 ? "activate" : "tiendaSelected", payload);
    }
}
