/*
 * Mirrors HeaderScrollListener: on each scroll callback, if the header holder's inner list is
 * idle, it snapshots the layout-manager state of the adapter's own RecyclerView and sends it to
 * the adapter's listener as a scroll_discovery_header_sticky event under key "x". The RecyclerView
 * passed to onScrolled is only null-checked.
 */
package app.promotions2;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {

    public final HomeWidgetAdapter.DiscoveryHeaderViewHolder holder;

    public final HomeWidgetAdapter adapter;

    public StickyHeaderScrollListener(HomeWidgetAdapter.DiscoveryHeaderViewHolder discoveryHeaderViewHolder, HomeWidgetAdapter homeWidgetAdapter) {
        this.holder = discoveryHeaderViewHolder;
        this.adapter = homeWidgetAdapter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        HomeWidgetAdapter homeWidgetAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Errors from building the JSON or from listener.send are caught and dropped, so they
        // never leave the scroll callback.
        try {
            // Only report the sticky header position while the header list is idle.
            if (this.holder.binding.recyclerView.getScrollState() == 0) {
                JSONObject object = new JSONObject();
                RecyclerView recyclerView2 = homeWidgetAdapter.recyclerView;
                // Stays null when the adapter has no RecyclerView yet or that list has no layout
                // manager.
                Parcelable state = null;
                if (recyclerView2 != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                    if (layoutManager != null) {
                        state = layoutManager.onSaveInstanceState();
                    }
                }
                // A null state makes org.json drop the key, so in those cases an empty object is
                // sent.
                object.put("x", state);
                // Sent on every qualifying scroll callback, with a fresh object each time.
                homeWidgetAdapter.listener.send("scroll_discovery_header_sticky", object);
            }
        } catch (Throwable e) {
        }
    }
}
