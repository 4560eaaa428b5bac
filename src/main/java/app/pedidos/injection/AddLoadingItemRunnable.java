/*
 * Adds a placeholder OrderSummary to the end of the view model's orders list. It then hands that
 * same list to the order adapter and refreshes it, so the list shows one extra row.
 * ParseOrdersRunnable removes the last row again when isLoadingMore is set.
 */
package app.pedidos.injection;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;

import java.util.ArrayList;

import app.model.OrderSummary;

import kotlin.jvm.internal.Intrinsics;

public final class AddLoadingItemRunnable implements Runnable {
    public final PedidosActivity activity;

    public AddLoadingItemRunnable(PedidosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int defaultValue = PedidosActivity.DEFAULT_VALUE;
        PedidosActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Placeholder row appended at the end of the list while the next page loads
        OrderSummary orderSummary = new OrderSummary(null, null, null, null, null, null, 0, 80, 255);
        // The row is added before the adapter is refreshed, so the refreshed list already contains
        // it.
        activity.getViewModel().orders.add(orderSummary);
        OrderAdapter adapter = activity.pedidosAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pedidosAdapter");
            throw null;
        }
        ArrayList<OrderSummary> orders = activity.getViewModel().orders;
        Intrinsics.checkNotNullParameter(orders, "list");
        // The adapter receives the view model's list object itself, so later adds to orders also
        // change what the adapter holds.
        adapter.items = orders;
        adapter.notifyDataSetChanged();
    }
}
