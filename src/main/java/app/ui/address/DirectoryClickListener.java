/*
 * Routes a click to one of two adapters' event sinks by type. Type 0 handles an AddressAdapter
 * radio row's edit and delete buttons by view id. Any other type sends a "mesa" event through a
 * TableListAdapter's itemListener, whatever view was clicked. The adapter must be of the class its
 * type expects, or the cast throws ClassCastException.
 */
package app.ui.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.galdelio.search.TableListAdapter;

import com.melvirel.sanborns.R;

import org.json.JSONObject;

public final class DirectoryClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final JSONObject payload;

    public DirectoryClickListener(RecyclerView.Adapter adapter, JSONObject payload, int i) {
        this.type = i;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.Adapter owner = this.adapter;
        JSONObject jSONObject = this.payload;
        switch (this.type) {
            case 0:
                AddressAdapter addressAdapter = (AddressAdapter) owner;
                // Both ids are checked in turn, and a view with neither id sends nothing.
                if (view.getId() == R.id.edit_button) {
                    addressAdapter.listener.send("editDir", jSONObject);
                }
                if (view.getId() == R.id.delete_button) {
                    addressAdapter.listener.send("eliminar", jSONObject);
                    return;
                }
                return;
            default:
                TableListAdapter tableListAdapter = (TableListAdapter) owner;
                tableListAdapter.itemListener.send("mesa", jSONObject);
                return;
        }
    }
}
