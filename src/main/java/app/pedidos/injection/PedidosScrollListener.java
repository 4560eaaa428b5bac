/*
 * Drives endless paging of the orders list. A drag marks the activity as scrolling. A later
 * downward scroll that reaches the end of the list then advances the view model's tab and calls
 * loadOrders. This happens only while tab is below page and no load is in progress. The item
 * counts are kept on the activity, and isLoadingMore stays set until ParseOrdersRunnable clears it
 * when the page arrives.
 */
package app.pedidos.injection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PedidosScrollListener extends RecyclerView.OnScrollListener {
    public final PedidosActivity activity;

    public PedidosScrollListener(PedidosActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a user drag sets the flag. Idle and
        // settling states leave it as it is.
        if (newState == 1) {
            this.activity.isScrolling = true;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        PedidosActivity activity = this.activity;
        RecyclerView.LayoutManager layoutManager = activity.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManagerRv");
            throw null;
        }
        activity.visibleItemCount = layoutManager.getChildCount();
        layoutManager = activity.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManagerRv");
            throw null;
        }
        activity.totalItemCount = layoutManager.getItemCount();
        LinearLayoutManager linearLayoutManager = activity.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManagerRv");
            throw null;
        }
        // Holds the first visible adapter position, which is what the end-of-list sum below needs.
        int lastVisible = linearLayoutManager.findFirstVisibleItemPosition();
        activity.getClass();
        // Request the next page once the end of the list is reached while scrolling down
        if (activity.isScrolling && activity.visibleItemCount + lastVisible == activity.totalItemCount && dy > 0) {
            activity.isScrolling = false;
            // With page 3, tab moves from 1 to 2 and then to 3, and then paging stops.
            // isLoadingMore blocks further requests until the pending page is parsed.
            if (!activity.isLoadingMore && activity.getViewModel().tab < activity.getViewModel().page) {
                activity.getViewModel().tab++;
                activity.isLoadingMore = true;
                activity.loadOrders();
            }
        }
    }
}
