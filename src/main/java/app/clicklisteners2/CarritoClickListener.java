/*
 * Maps a click to one of three actions by actionId: 0 finishes a LandingBeneficiosActivity, 1
 * sends goCarrito through a ProductAdapter's listener, and any other value finishes a
 * MellaVioCarritoActivity. target must have the type its branch casts to.
 */
package app.clicklisteners2;

import android.view.View;

import catalog.adapters.ProductAdapter;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioCarritoActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CarritoClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public CarritoClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = target;
        switch (actionId) {
            case 0:
                // The cast and null check come first, so a wrong or null target throws before
                // finish is reached.
                Intrinsics.checkNotNullParameter((LandingBeneficiosActivity) object, "this$0");
                ((LandingBeneficiosActivity) object).finish();
                return;
            case 1:
                // The event goes out with an empty JSONObject; nothing from the clicked view is
                // passed along.
                Intrinsics.checkNotNullParameter((ProductAdapter) object, "this$0");
                ((ProductAdapter) object).listener.send("goCarrito", new JSONObject());
                return;
            // Negative values and anything above 1 also end up in this branch.
            default:
                Intrinsics.checkNotNullParameter((MellaVioCarritoActivity) object, "this$0");
                ((MellaVioCarritoActivity) object).finish();
                return;
        }
    }
}
