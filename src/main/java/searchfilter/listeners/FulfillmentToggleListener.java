/*
 * Turns a switch into the fulfillment filter of a BuscadorFiltrosAnteaterActivity. When checked,
 * it stores "fulfillment%3A1" in the view model's brandFilter. When unchecked, it clears
 * brandFilter to the empty string. The search then reruns unless the activity's skipSearch flag is
 * set.
 */
package searchfilter.listeners;

import android.widget.CompoundButton;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FulfillmentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BuscadorFiltrosAnteaterActivity activity;

    public FulfillmentToggleListener(BuscadorFiltrosAnteaterActivity activity) {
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
            viewModel.brandFilter = "fulfillment%3A1";
        } else {
            BuscadorResultadosAnteaterViewModel viewModel = this$0.getViewModel();
            viewModel.getClass();
            viewModel.brandFilter = "";
        }
        // When skipSearch is true the filter value is still written but applyFilters is not
        // called, so a later call has to pick the value up.
        if (!this$0.skipSearch) {
            this$0.applyFilters();
        }
    }
}
