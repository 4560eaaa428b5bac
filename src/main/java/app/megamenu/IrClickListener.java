/*
 * Forwards each tap on an ActionListAdapter go icon to the adapter's EventSink as ir, carrying the
 * bound row's JSON with its id, title and action.
 */
package app.megamenu;

import android.view.View;

import org.json.JSONObject;

public final class IrClickListener implements View.OnClickListener {
  public final ActionListAdapter adapter;
  public final JSONObject json;
  
  public IrClickListener(ActionListAdapter adapter, JSONObject json) {
    this.adapter = adapter;
    this.json = json;
  }
  
  @Override
  public final void onClick(View view) {
    ActionListAdapter this$0 = this.adapter;
    JSONObject obj = this.json;
    this$0.listener.send("ir", obj);
  }
}
