/*
 * Click listener bound to one SolicitarCredito1Activity that opens its catalog dialog for the
 * colonias key. A null activity makes checkNotNullParameter throw NullPointerException before the
 * dialog call.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ColoniaClickListener implements View.OnClickListener {
    public final SolicitarCredito1Activity activity;

    public ColoniaClickListener(SolicitarCredito1Activity solicitarCredito1Activity) {
        this.activity = solicitarCredito1Activity;
    }

    @Override
    public final void onClick(View view) {
        SolicitarCredito1Activity activity = this.activity;
        int defaultIndex = SolicitarCredito1Activity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showCatalogDialog("Elige tu colonia", "colonias");
    }
}
