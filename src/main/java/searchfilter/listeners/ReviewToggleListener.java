/*
 * Switches the review filter of a BuscadorFiltrosAnteaterActivity. Turning it on reads the current
 * RatingBar value, truncates it into the view model's lastAction, and sets primaryFilter to
 * "review%3E%3D" plus that number. Turning it off clears primaryFilter. The search reruns unless
 * skipSearch is set.
 */
package searchfilter.listeners;

import android.widget.CompoundButton;

import app.binding2.FiltrosBinding;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BuscadorFiltrosAnteaterActivity activity;

    public ReviewToggleListener(BuscadorFiltrosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = BuscadorFiltrosAnteaterActivity.ZERO;
        BuscadorFiltrosAnteaterActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (z) {
            BuscadorResultadosAnteaterViewModel viewModel = this$0.getViewModel();
            FiltrosBinding filtrosBinding = this$0.binding;
            if (filtrosBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reading the bar here means a rating chosen while the switch was off still takes
            // effect once it is switched on. A bar at 4.5 gives a filter ending in 4.
            viewModel.lastAction = (int) filtrosBinding.ratingBar.getRating();
            BuscadorResultadosAnteaterViewModel viewModel2 = this$0.getViewModel();
            StringBuilder sb = new StringBuilder("review%3E%3D");
            sb.append(this$0.getViewModel().lastAction);
            String str = sb.toString();
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            viewModel2.primaryFilter = str;
        } else {
            // Only primaryFilter is cleared, and lastAction keeps its old value.
            this$0.getViewModel().primaryFilter = "";
        }
        if (!this$0.skipSearch) {
            this$0.applyFilters();
        }
    }
}
