/*
 * Handles the navigation click on the payment screen. When viewComing is 9 it starts the cart
 * screen and then finishes this one; any other value just finishes it.
 */
package checkout;

import android.content.Intent;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CartNavigationClickListener implements View.OnClickListener {
    public final CajaFormasPagoActivity activity;

    public CartNavigationClickListener(CajaFormasPagoActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CajaFormasPagoActivity activity = this.activity;
        // Throws if the captured activity is null, before any navigation happens.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // viewComing is read at click time, so a change to it after the listener is created still
        // takes effect.
        int viewComing = activity.viewComing;
        if (viewComing == 9) {
            activity.startActivity(new Intent(activity, CarritoActivity.class));
            try {
                // A failure while finishing is caught and passed to FirebaseCrashlytics.getInstance().recordException instead of being
                // thrown, since the cart screen has already been started.
                activity.finish();
            } catch (Throwable e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // No cart screen is started here, so finishing goes back to whatever screen is beneath
            // in the task.
            activity.finish();
        }
    }
}
