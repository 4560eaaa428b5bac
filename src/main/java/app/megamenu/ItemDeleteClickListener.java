/*
 * Forwards each tap on an ItemListAdapter delete icon to the adapter's EventSink as eliminar,
 * carrying the row's JSON with its bind-time position and title.
 */
package app.megamenu;

import android.view.View;

import org.json.JSONObject;

public final class ItemDeleteClickListener implements View.OnClickListener {
  public final ItemListAdapter adapter;
  public final JSONObject json;
  
  public ItemDeleteClickListener(ItemListAdapter adapter, JSONObject json) {
    this.adapter = adapter;
    this.json = json;
  }
  
  @Override
  public final void onClick(View view) {
    ItemListAdapter this$0 = this.adapter;
    JSONObject obj = this.json;
    this$0.listener.send("eliminar", obj);
  }
}
