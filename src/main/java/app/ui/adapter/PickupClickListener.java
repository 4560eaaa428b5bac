package app.ui.adapter;

import android.view.View;

import org.json.JSONObject;

/**
 * Click handler for the extra button on an active store card. It sends the bound payload as
 * "recogerTienda".
 */
public final class PickupClickListener implements View.OnClickListener {

    public final StoreAdapter owner;
    public final JSONObject payload;

    public PickupClickListener(StoreAdapter owner, JSONObject payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        StoreAdapter owner = this.owner;
        JSONObject payload = this.payload;
        owner.listener.send("recogerTienda", payload);
    }
}
