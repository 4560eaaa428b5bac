/*
 * Deferred task that, for type 0, loads the cart activity's recommended products into its product
 * adapter.
 */
package app.clicklisteners;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

import emarsys.EmarsysProductAdapter;

/**
 * Type 0 expects a CarritoActivity in target. A mismatch throws ClassCastException.
 */
public final class CartRunnable implements Runnable {
    public final int type;
    public final Object target;

    public CartRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CarritoActivity carritoActivity = (CarritoActivity) this.target;
                int i = CarritoActivity.clinitMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carritoActivity, "this$0");
                // If the adapter field was never assigned, UninitializedPropertyAccessException is
                // thrown naming emarsysProductAdapter, so this task must run after the activity
                // has set the adapter up.
                EmarsysProductAdapter productAdapter = carritoActivity.emarsysProductAdapter;
                if (productAdapter != null) {
                    // The adapter receives the list held in recommendedProducts when the task
                    // runs, not when it was created.
                    productAdapter.setProducts(carritoActivity.recommendedProducts);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
                    throw null;
                }
            default:
                // Other kinds (session.SessionLifecycleObserver's) do nothing here.
                return;
        }
    }
}
