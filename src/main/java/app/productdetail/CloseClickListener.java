/*
 * Click handler that closes the add-to-cart activity by finishing it.
 */
package app.productdetail;

import android.view.View;

import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;

import kotlin.jvm.internal.Intrinsics;

/** Finishes the activity */
public final class CloseClickListener implements View.OnClickListener {
    public final DetalleAgregarACarritoActivity activity;

    public CloseClickListener(DetalleAgregarACarritoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int initialState = DetalleAgregarACarritoActivity.INITIAL_STATE;
        DetalleAgregarACarritoActivity activity = this.activity;
        // A null activity throws NullPointerException here instead of failing inside finish().
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
