/*
 * Reacts to RatingBar changes on a BuscadorFiltrosAnteaterActivity, but only while its
 * reviewSwitch is checked. It truncates the rating to an int and stores it in the view model's
 * lastAction. It then builds primaryFilter by appending that number to "review%3E%3D", and reruns
 * the search unless skipSearch is set.
 */
package searchfilter.listeners;

import android.widget.RatingBar;

import app.binding2.FiltrosBinding;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final BuscadorFiltrosAnteaterActivity activity;

    public RatingChangeListener(BuscadorFiltrosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        int i = BuscadorFiltrosAnteaterActivity.ZERO;
        BuscadorFiltrosAnteaterActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FiltrosBinding filtrosBinding = this$0.binding;
        if (filtrosBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With the switch off, rating changes are ignored entirely. ReviewToggleListener reads the
        // bar again when the switch is turned on.
        if (filtrosBinding.reviewSwitch.isChecked()) {
            // The cast truncates: a rating of 3.5 gives 3, so primaryFilter becomes
            // "review%3E%3D3".
            this$0.getViewModel().lastAction = (int) ratingBar.getRating();
            BuscadorResultadosAnteaterViewModel viewModel = this$0.getViewModel();
            StringBuilder sb = new StringBuilder("review%3E%3D");
            sb.append(this$0.getViewModel().lastAction);
            String str = sb.toString();
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            viewModel.primaryFilter = str;
            if (!this$0.skipSearch) {
                this$0.applyFilters();
            }
        }
    }
}
