/*
 * Forwards each tap to the listener of the owning MegaMenuAdapter under the event name
 * tagCategory, carrying the JSON object given at construction.
 */
package app.megamenu;

import android.view.View;

import org.json.JSONObject;

public final class TagCategoryClickListener implements View.OnClickListener {
  public final MegaMenuAdapter owner;
  public final JSONObject json;
  
  public TagCategoryClickListener(MegaMenuAdapter $owner, JSONObject json) {
    this.owner = $owner;
    this.json = json;
  }
  
  @Override
  public final void onClick(View view) {
    MegaMenuAdapter this$0 = this.owner;
    JSONObject obj = this.json;
    this$0.listener.send("tagCategory", obj);
  }
}
