/*
 * Click handler for a category row. It sends the payload built when CategoryAdapter bound the row
 * to that adapter's EventSink as a "category_mega_menu" event. The payload holds the external id,
 * position, name, level, icon, children and brothers.
 */
package app.megamenu;

import android.view.View;

import org.json.JSONObject;

public final class MegaMenuClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final JSONObject payload;

    public MegaMenuClickListener(CategoryAdapter adapter, JSONObject payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        CategoryAdapter adapter = this.adapter;
        JSONObject payload = this.payload;
        adapter.listener.send("category_mega_menu", payload);
    }
}
