/*
 * Handles a choice in the filter dialog. It marks the row as selected, copies its label into the
 * filter text, and closes the dialog. It then stores a day count as a string in the view model's
 * pageSize. Finally it restarts loading from tab 1, with an empty orders list and the loading
 * dialog shown.
 */
package app.pedidos.injection;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;
import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosViewModel;

import java.util.ArrayList;

import app.binding2.CoordinatorBinding2;

import app.model.OrderSummary;

import app.payment.StringListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItemClickListener implements AdapterView.OnItemClickListener {
    public final StringListAdapter adapter;
    public final PedidosActivity activity;
    /**
     * Labels shown in the dialog, read by the clicked index, so the list needs at least as many
     * entries as the adapter has rows.
     */
    public final ArrayList filterList;

    public FilterItemClickListener(StringListAdapter adapter, PedidosActivity activity, ArrayList filterList) {
        this.adapter = adapter;
        this.activity = activity;
        this.filterList = filterList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int itemIndex, long id) {
        int defaultValue = PedidosActivity.DEFAULT_VALUE;
        StringListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        PedidosActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList filterList = this.filterList;
        Intrinsics.checkNotNullParameter(filterList, "$list_filtro");
        adapter.setSelected(itemIndex);
        CoordinatorBinding2 binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.contentBinding.filterLabel.setText((CharSequence) filterList.get(itemIndex));
        Dialog dialogFiltros = activity.dialogFiltros;
        if (dialogFiltros == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFiltros");
            throw null;
        }
        dialogFiltros.dismiss();
        // Index 0 clears pageSize to an empty string. Indexes 1 to 4 map to "7", "30", "180" and
        // "360", so index 2 gives "30". Any index above 4 gives "0".
        if (itemIndex == 0) {
            PedidosViewModel viewModel = activity.getViewModel();
            viewModel.getClass();
            viewModel.pageSize = "";
        } else {
            String days = itemIndex != 1 ? itemIndex != 2 ? itemIndex != 3 ? itemIndex != 4 ? "0" : "360" : "180" : "30" : "7";
            PedidosViewModel viewModel = activity.getViewModel();
            viewModel.getClass();
            viewModel.pageSize = days;
        }
        // Resets tab to 1. PedidosScrollListener only advances tab while it is below page, so a
        // new filter starts paging again from the beginning.
        activity.getViewModel().tab = 1;
        Dialog loading = activity.loading;
        if (loading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
        }
        loading.show();
        PedidosViewModel viewModel = activity.getViewModel();
        ArrayList<OrderSummary> list = new ArrayList<>();
        viewModel.getClass();
        // A fresh empty list replaces orders before loadOrders, so results for the new filter are
        // not added after rows from the previous filter.
        viewModel.orders = list;
        activity.loadOrders();
    }
}
