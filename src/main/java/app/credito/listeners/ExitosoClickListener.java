/*
 * Click listener bound to one SolicitudCreditoExitosoActivity that calls Navigator.Router.openHome
 * with that activity and the fixed arguments false, false and 6. A null activity makes
 * checkNotNullParameter throw NullPointerException before the call.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitudCreditoExitosoActivity;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.Navigator;

public final class ExitosoClickListener implements View.OnClickListener {
    public final SolicitudCreditoExitosoActivity activity;

    public ExitosoClickListener(SolicitudCreditoExitosoActivity solicitudCreditoExitosoActivity) {
        this.activity = solicitudCreditoExitosoActivity;
    }

    @Override
    public final void onClick(View view) {
        int defaultCode = SolicitudCreditoExitosoActivity.DEFAULT_CODE;
        SolicitudCreditoExitosoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Navigator.Router.openHome(activity, false, false, 6);
    }
}
