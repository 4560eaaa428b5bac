/*
 * Forwards each tap on an ActionListAdapter row container to that adapter's EventSink as
 * goResultadosAnteater, carrying the JSON object built when the row was bound.
 */
package app.megamenu;

import android.view.View;

import org.json.JSONObject;

public final class ActionResultsClickListener implements View.OnClickListener {
  public final ActionListAdapter adapter;
  public final JSONObject json;
  
  public ActionResultsClickListener(
      ActionListAdapter adapter,
      JSONObject json
  ) {
    this.adapter = adapter;
    this.json = json;
  }
  
  @Override
  public final void onClick(View view) {
    ActionListAdapter this$0 = this.adapter;
    JSONObject obj = this.json;
    this$0.listener.send("goResultadosAnteater", obj);
  }
}
