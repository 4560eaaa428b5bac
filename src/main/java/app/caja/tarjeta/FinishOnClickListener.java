/*
 * Click handler that closes the CajaTarjetaCreditoEditarActivity it was built with.
 */
package app.caja.tarjeta;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoEditarActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements View.OnClickListener {
    public final CajaTarjetaCreditoEditarActivity activity;

    public FinishOnClickListener(CajaTarjetaCreditoEditarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int DEFAULT_VIEW_FLAG = CajaTarjetaCreditoEditarActivity.DEFAULT_VIEW_FLAG;
        Activity this_ = this.activity;

        // The null check fails fast, before finish is reached, if the listener was built without
        // an activity.
        Intrinsics.checkNotNullParameter(this_, "this$0");

        this_.finish();
    }
}
