/*
 * Click listener that finishes the SolicitarCredito1Activity it was built with. The field keeps
 * the concrete type, while onClick needs only the finish method of Activity. A null activity
 * throws NullPointerException before finish runs.
 */
package app.credito.listeners;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final SolicitarCredito1Activity activity;

    public FinishClickListener(SolicitarCredito1Activity solicitarCredito1Activity) {
        this.activity = solicitarCredito1Activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int defaultIndex = SolicitarCredito1Activity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
