package app.ui.adapter;

import android.view.View;

import org.json.JSONObject;

/**
 * Click handler for an ItemAdapter row. It sends the bound payload, holding the item under
 * "model", as "itemSelected".
 */
public final class ItemClickListener implements View.OnClickListener {

    public final ItemAdapter owner;
    public final JSONObject payload;

    public ItemClickListener(ItemAdapter owner, JSONObject payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter owner = this.owner;
        JSONObject payload = this.payload;
        owner.listener.send("itemSelected", payload);
    }
}
