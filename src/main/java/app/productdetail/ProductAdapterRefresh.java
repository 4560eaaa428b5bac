/*
 * Runnable that pushes the activity's current recommendations list into its product adapter when
 * it runs. The adapter must already be assigned, or an uninitialized-property exception is thrown.
 */
package app.productdetail;

import catalog.adapters.ProductAdapter;

import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;

import kotlin.jvm.internal.Intrinsics;

/** Refreshes recommendation list */
public final class ProductAdapterRefresh implements Runnable {
    public final DetalleAgregarACarritoActivity activity;

    public ProductAdapterRefresh(DetalleAgregarACarritoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int initialState = DetalleAgregarACarritoActivity.INITIAL_STATE;
        DetalleAgregarACarritoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProductAdapter productAdapter = activity.emarsysProductAdapter;
        if (productAdapter != null) {
            // The list is read when the task runs, not when it is built, so the adapter receives
            // whatever recommendations holds at that moment.
            productAdapter.submitList(activity.recommendations);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
            throw null;
        }
    }
}
