/*
 * Sizes grid cells for the list in emarsysProductAdapter: view type 8 takes one span and every
 * other type takes two.
 */
package app.search4;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import catalog.adapters.ProductAdapter;

public final class EmarsysSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BuscadorResultadosAnteaterActivity activity;

    public EmarsysSpanSizeLookup(BuscadorResultadosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        ProductAdapter productAdapter = activity.emarsysProductAdapter;
        if (productAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
            throw null;
        }
        // Each call looks the position up in emarsysProductAdapter, so an unset adapter throws
        // instead of returning a size.
        return productAdapter.getItemViewType(position) == 8 ? 1 : 2;
    }
}
