/*
 * Finishes CreditoEstadoDeCuentaActivity when the view this listener is attached to is tapped.
 */
package app.credit.callbacks;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EstadoDeCuentaCloseClickListener implements View.OnClickListener {
    public final CreditoEstadoDeCuentaActivity activity;

    public EstadoDeCuentaCloseClickListener(CreditoEstadoDeCuentaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = CreditoEstadoDeCuentaActivity.zero;
        Activity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // No result is set before finish(), so any caller waiting on one gets the platform
        // default.
        this$0.finish();
    }
}
