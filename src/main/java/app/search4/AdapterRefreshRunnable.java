/*
 * Runnable that, when run, pushes the activity's current suggested products into its product
 * adapter.
 */
package app.search4;

import catalog.adapters.ProductAdapter;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshRunnable implements Runnable {
    public final BuscadorResultadosAnteaterActivity activity;

    public AdapterRefreshRunnable(BuscadorResultadosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BuscadorResultadosAnteaterActivity this$0 = activity;
        int i = BuscadorResultadosAnteaterActivity.defaultPosition;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ProductAdapter productAdapter = this$0.emarsysProductAdapter;
        // If the adapter has not been assigned yet, running this throws
        // UninitializedPropertyAccessException instead of submitting the list. It must therefore
        // only run after the adapter is set.
        if (productAdapter != null) {
            productAdapter.submitList(this$0.suggestedProducts);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
        throw null;
    }
}
