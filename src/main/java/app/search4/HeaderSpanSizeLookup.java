/*
 * Sizes search result cells in the grid: view type 6 takes one span, and every other type takes
 * BuscadorResultadosAnteaterViewModel.defaultPage spans. BuscadorSpanSizeLookup uses the same two
 * sizes but gives the defaultPage size to type 0 only.
 */
package app.search4;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import app.megamenu.MixedResultsAdapter;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BuscadorResultadosAnteaterActivity activity;

    public HeaderSpanSizeLookup(BuscadorResultadosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        MixedResultsAdapter mixedResultsAdapter = activity.buscadorAdapter;
        if (mixedResultsAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("buscadorAdapter");
            throw null;
        }
        // View types come from buscadorAdapter, which must be initialized before layout.
        return mixedResultsAdapter.getItemViewType(position) == 6 ? 1 : BuscadorResultadosAnteaterViewModel.defaultPage;
    }
}
