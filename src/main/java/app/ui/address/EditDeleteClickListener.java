/*
 * Shared by a card row's edit and delete buttons in AddressAdapter, it tells them apart by the
 * clicked view's id. It sends "editDir" or "eliminar" with the row payload, and any other view
 * sends nothing.
 */
package app.ui.address;

import android.view.View;

import com.melvirel.sanborns.R;

import org.json.JSONObject;

public final class EditDeleteClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final JSONObject payload;

    public EditDeleteClickListener(AddressAdapter adapter, JSONObject payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JSONObject obj = this.payload;
        if (view.getId() == R.id.edit_button) {
            this.adapter.listener.send("editDir", obj);
        }
        if (view.getId() == R.id.delete_button) {
            this.adapter.listener.send("eliminar", obj);
        }
    }
}
