/*
 * Forwards a tap to the adapter's listener as a "producto" event carrying the JSONObject captured
 * at construction; the same instance is sent on every tap, so changes made to it elsewhere appear
 * in later events.
 */
package app.promotions2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ProductClickListener implements View.OnClickListener {

    public final HomeWidgetAdapter adapter;

    public final JSONObject obj;

    public ProductClickListener(HomeWidgetAdapter adapter, JSONObject obj) {
        this.adapter = adapter;
        this.obj = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeWidgetAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        JSONObject obj = this.obj;
        Intrinsics.checkNotNullParameter(obj, "$obj");
        // Both references are null-checked first, so a null one throws before the event is sent.
        adapter.listener.send("producto", obj);
    }
}
