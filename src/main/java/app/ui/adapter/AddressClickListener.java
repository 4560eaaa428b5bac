/*
 * Reports a click to the address adapter's listener as the named event "direccion". It passes
 * along the JSON payload given at construction, and the same object is sent on every click.
 */
package app.ui.adapter;

import android.view.View;

import org.json.JSONObject;

public final class AddressClickListener implements View.OnClickListener {

    public final AddressAdapter owner;
    public final JSONObject payload;

    public AddressClickListener(AddressAdapter owner, JSONObject payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        AddressAdapter owner = this.owner;
        JSONObject payload = this.payload;
        owner.listener.onNamedEvent("direccion", payload);
    }
}
