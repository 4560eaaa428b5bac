/*
 * Handles the orders screen's click action. When showStartShopping is set, it opens the home
 * screen. Otherwise it resets the filter label to show all orders, clears the pageSize filter,
 * shows the loading dialog and reloads orders.
 */
package app.pedidos.injection;

import android.app.Dialog;
import android.view.View;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;

import app.binding2.CoordinatorBinding2;

import app.deeplink.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAllOrdersClickListener implements View.OnClickListener {
    public final PedidosActivity activity;

    public ShowAllOrdersClickListener(PedidosActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue = PedidosActivity.DEFAULT_VALUE;
        PedidosActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.showStartShopping) {
            Navigator.Router.openHome(activity, true, false, 4);
        } else {
            CoordinatorBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.contentBinding.filterLabel.setText("Ver todos los pedidos");
            // Unlike FilterItemClickListener, this path neither resets tab nor replaces the orders
            // list before calling loadOrders.
            activity.getViewModel().pageSize = "";
            Dialog loading = activity.loading;
            if (loading == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loading.show();
            activity.loadOrders();
        }
    }
}
