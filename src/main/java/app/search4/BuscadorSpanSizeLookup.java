/*
 * Tells the grid how many spans each search result takes. Items of view type 0 take
 * BuscadorResultadosAnteaterViewModel.defaultPage spans, and every other item takes one.
 */
package app.search4;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import app.megamenu.MixedResultsAdapter;

public final class BuscadorSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BuscadorResultadosAnteaterActivity activity;

    public BuscadorSpanSizeLookup(BuscadorResultadosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        MixedResultsAdapter mixedResultsAdapter = activity.buscadorAdapter;
        if (mixedResultsAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("buscadorAdapter");
            throw null;
        }
        // The view type is read from buscadorAdapter on every call, so the adapter must be set
        // before the grid lays out items, or the uninitialized-property check throws.
        return mixedResultsAdapter.getItemViewType(position) == 0 ? BuscadorResultadosAnteaterViewModel.defaultPage : 1;
    }
}
