package app.pedidos.injection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;

import ud.l_2;

public final class PedidosScrollListener extends RecyclerView.r_2 {
    public final PedidosActivity activity;

    public PedidosScrollListener(PedidosActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.r_2
    public final void a(int newState, RecyclerView recyclerView) {
        l_2.f(recyclerView, "recyclerView");
        // State 1 is SCROLL_STATE_DRAGGING, so only a user drag arms the load-more check below.
        if (newState == 1) {
            this.activity.isScrolling = true;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.r_2
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        l_2.f(recyclerView, "recyclerView");
        PedidosActivity activity = this.activity;
        RecyclerView.m_2 layoutManager = activity.layoutManager;
        if (layoutManager == null) {
            l_2.m("layoutManagerRv");
            throw null;
        }
        activity.visibleItemCount = layoutManager.G();
        layoutManager = activity.layoutManager;
        if (layoutManager == null) {
            l_2.m("layoutManagerRv");
            throw null;
        }
        activity.totalItemCount = layoutManager.Q();
        LinearLayoutManager linearLayoutManager = activity.layoutManager;
        if (linearLayoutManager == null) {
            l_2.m("layoutManagerRv");
            throw null;
        }
        int lastVisible = linearLayoutManager.Z0();
        activity.getClass();
        // Request the next page once the end of the list is reached while scrolling down
        if (activity.isScrolling && activity.visibleItemCount + lastVisible == activity.totalItemCount && dy > 0) {
            // Disarmed at once, so one drag sends at most one page request.
            activity.isScrolling = false;
            // No request while one is pending or once tab reaches page. With page 3 and tab 2, one
            // more load raises tab to 3, and later scrolls request nothing.
            if (!activity.isLoadingMore && activity.getViewModel().tab < activity.getViewModel().page) {
                activity.getViewModel().tab++;
                activity.isLoadingMore = true;
                activity.loadOrders();
            }
        }
    }
}
