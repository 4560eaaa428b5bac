/*
 * Maps a switch onto the shipping-price filter of a BuscadorFiltrosAnteaterActivity. When checked,
 * it stores "shipping_price%3A1" in the view model's subcategoryFilter. When unchecked, it stores
 * the empty string. The search then reruns unless skipSearch is set.
 */
package searchfilter.listeners;

import android.widget.CompoundButton;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShippingPriceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BuscadorFiltrosAnteaterActivity activity;

    public ShippingPriceToggleListener(BuscadorFiltrosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = BuscadorFiltrosAnteaterActivity.ZERO;
        BuscadorFiltrosAnteaterActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (z) {
            BuscadorResultadosAnteaterViewModel viewModel = this$0.getViewModel();
            viewModel.getClass();
            viewModel.subcategoryFilter = "shipping_price%3A1";
        } else {
            BuscadorResultadosAnteaterViewModel viewModel = this$0.getViewModel();
            viewModel.getClass();
            viewModel.subcategoryFilter = "";
        }
        // Each toggle listener writes its own view-model field: subcategoryFilter here,
        // brandFilter for fulfillment and primaryFilter for reviews. So no toggle overwrites
        // another's filter.
        if (!this$0.skipSearch) {
            this$0.applyFilters();
        }
    }
}
