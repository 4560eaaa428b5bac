/*
 * Closes the settings screen when the attached view is clicked, returning to whichever screen lies
 * below it; a null activity fails the not-null check before finish() is reached.
 */
package app.account.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.miCuenta.AjustesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AjustesCloseClickListener implements View.OnClickListener {
    public final AjustesActivity activity;

    public AjustesCloseClickListener(AjustesActivity ajustesActivity) {
        this.activity = ajustesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AjustesActivity ajustesActivity = this.activity;
        Intrinsics.checkNotNullParameter(ajustesActivity, "this$0");
        ajustesActivity.finish();
    }
}
