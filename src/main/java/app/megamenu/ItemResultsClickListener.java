/*
 * Forwards each tap on an ItemListAdapter title to the adapter's EventSink as
 * goResultadosAnteater, carrying the row's JSON with its bind-time position and title.
 */
package app.megamenu;

import android.view.View;

import org.json.JSONObject;

public final class ItemResultsClickListener implements View.OnClickListener {
  public final ItemListAdapter adapter;
  public final JSONObject json;
  
  public ItemResultsClickListener(ItemListAdapter adapter, JSONObject json) {
    this.adapter = adapter;
    this.json = json;
  }
  
  @Override
  public final void onClick(View view) {
    ItemListAdapter this$0 = this.adapter;
    JSONObject obj = this.json;
    this$0.listener.send("goResultadosAnteater", obj);
  }
}
