/*
 * On every scroll callback, checks whether the adapter's own RecyclerView is idle; if so, it
 * snapshots the layout-manager state of the header holder's inner list and sends it to the
 * adapter's listener as a scroll_discovery_header event under key "x". The RecyclerView passed to
 * onScrolled is only null-checked and otherwise unused. StickyHeaderScrollListener mirrors this in
 * the opposite direction.
 */
package app.promotions2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class HeaderScrollListener extends RecyclerView.OnScrollListener {

    public final HomeWidgetAdapter adapter;

    public final HomeWidgetAdapter.DiscoveryHeaderViewHolder holder;

    public HeaderScrollListener(HomeWidgetAdapter.DiscoveryHeaderViewHolder discoveryHeaderViewHolder, HomeWidgetAdapter homeWidgetAdapter) {
        this.adapter = homeWidgetAdapter;
        this.holder = discoveryHeaderViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        HomeWidgetAdapter homeWidgetAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Everything inside is wrapped so that a JSON error or a failure in listener.send is
        // swallowed and does not escape the scroll callback.
        try {
            // Null until the adapter has been given a RecyclerView; while null, nothing is sent.
            RecyclerView recyclerView2 = homeWidgetAdapter.recyclerView;
            // Only report the header position while the other list is idle.
            if (recyclerView2 != null && recyclerView2.getScrollState() == 0) {
                JSONObject object = new JSONObject();
                RecyclerView.LayoutManager layoutManager = this.holder.binding.recyclerView.getLayoutManager();
                // Without a layout manager the value is null, and org.json's put removes the key
                // for null, so the event carries an empty object.
                object.put("x", layoutManager != null ? layoutManager.onSaveInstanceState() : null);
                // A new JSONObject is built on each qualifying scroll, so no state is shared
                // between events.
                homeWidgetAdapter.listener.send("scroll_discovery_header", object);
            }
        } catch (Throwable e) {
        }
    }
}
