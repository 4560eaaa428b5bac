/*
 * Runnable that submits the activity's recommendations list to its product adapter when it runs.
 * It throws an uninitialized-property exception if the adapter has not been assigned yet.
 */
package app.productdetail;

import catalog.adapters.ProductAdapter;

import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapterRefreshSecond implements Runnable {

    public final DetalleAgregarACarritoActivity activity;

    public ProductAdapterRefreshSecond(DetalleAgregarACarritoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int initialState = DetalleAgregarACarritoActivity.INITIAL_STATE;
        DetalleAgregarACarritoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProductAdapter productAdapter = activity.emarsysProductAdapter;
        if (productAdapter != null) {
            // Recommendations are read at run time, so any change made before the task executes is
            // what the adapter shows.
            productAdapter.submitList(activity.recommendations);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
            throw null;
        }
    }
}
