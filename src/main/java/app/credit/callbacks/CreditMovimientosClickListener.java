/*
 * Click listener tied to one movements screen. On each click it opens the shared menu dialog from
 * PopupDialogs over that activity.
 */
package app.credit.callbacks;

import android.view.View;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoMovimientosActivity;

import app.address2.PopupDialogs;

import kotlin.jvm.internal.Intrinsics;

public final class CreditMovimientosClickListener implements View.OnClickListener {
    
    public final CreditoMovimientosActivity activity;
    
    public CreditMovimientosClickListener(CreditoMovimientosActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        int defaultIndex = CreditoMovimientosActivity.DEFAULT_INDEX;
        CreditoMovimientosActivity activity = this.activity;
        // A listener built with a null activity throws NullPointerException here, before any
        // dialog is requested.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PopupDialogs.showMenuDialog(activity);
    }
}
