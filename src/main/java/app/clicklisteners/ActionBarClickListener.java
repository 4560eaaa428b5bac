/*
 * Click handler shared by three screens that opens the address list of the screen's address action
 * bar. The int passed at construction picks the screen: 0 treats the held activity as the cart
 * screen, 1 as the product detail screen, and any other value as the home screen. Each branch
 * reads that activity's actionBarCP and calls showAddresses on it.
 */
package app.clicklisteners;

import android.view.View;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.home.HomeActivity;

import app.address.ui.AddressActionBar;

import androidx.appcompat.app.AppCompatActivity;

public final class ActionBarClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch and must match the concrete class of activity, or the cast in
     * onClick throws ClassCastException.
     */
    public final int type;
    public final AppCompatActivity activity;

    public ActionBarClickListener(AppCompatActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // If the chosen activity never assigned actionBarCP, the Kotlin runtime throws
        // UninitializedPropertyAccessException naming that property, and no address list is shown.
        switch (this.type) {
            case 0:
                CarritoActivity carritoActivity = (CarritoActivity) this.activity;
                int i = CarritoActivity.clinitMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carritoActivity, "this$0");
                AddressActionBar addressActionBar = carritoActivity.actionBarCP;
                if (addressActionBar != null) {
                    addressActionBar.showAddresses();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("actionBarCP");
                    throw null;
                }
            case 1:
                DetalleProductoActivity detalleProductoActivity = (DetalleProductoActivity) this.activity;
                int i2 = DetalleProductoActivity.clinitMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detalleProductoActivity, "this$0");
                AddressActionBar addressActionBar2 = detalleProductoActivity.actionBarCP;
                if (addressActionBar2 != null) {
                    addressActionBar2.showAddresses();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("actionBarCP");
                    throw null;
                }
            // Reached for any type other than 0 or 1, so both 2 and -1, for example, expect a home
            // activity.
            default:
                HomeActivity homeActivity = (HomeActivity) this.activity;
                int i3 = HomeActivity.clinitMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                AddressActionBar addressActionBar3 = homeActivity.actionBarCP;
                if (addressActionBar3 != null) {
                    addressActionBar3.showAddresses();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("actionBarCP");
                    throw null;
                }
        }
    }
}
