/*
 * Forwards each tap on an ItemListAdapter go icon to the adapter's EventSink under the event name
 * ir, carrying the row's JSON with position and title.
 */
package app.megamenu;

import android.view.View;

import org.json.JSONObject;

public final class ItemIrClickListener implements View.OnClickListener {
  public final ItemListAdapter adapter;
  public final JSONObject json;
  
  public ItemIrClickListener(ItemListAdapter adapter, JSONObject json) {
    this.adapter = adapter;
    this.json = json;
  }
  
  @Override
  public final void onClick(View view) {
    ItemListAdapter this$0 = this.adapter;
    JSONObject obj = this.json;
    this$0.listener.send("ir", obj);
  }
}
