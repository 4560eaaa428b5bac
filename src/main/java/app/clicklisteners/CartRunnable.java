package app.clicklisteners;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

import emarsys.EmarsysProductAdapter;

import session.CrashReporterAlt;
import session.SessionLifecycleObserver;

/**
 * Type 0 expects a CarritoActivity in target, and any other type expects a
 * SessionLifecycleObserver. A mismatch throws ClassCastException.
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
                EmarsysProductAdapter productAdapter = carritoActivity.emarsysProductAdapter;
                if (productAdapter != null) {
                    productAdapter.setProducts(carritoActivity.recommendedProducts);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
                    throw null;
                }
            default:
                SessionLifecycleObserver sessionLifecycleObserver = (SessionLifecycleObserver) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionLifecycleObserver, "this$0");
                // Each run adds a fresh reporter, so running it twice adds two.
                CrashReporterAlt crashReporterAlt = new CrashReporterAlt();
                sessionLifecycleObserver.session.addReporter(crashReporterAlt);
                return;
        }
    }
}
