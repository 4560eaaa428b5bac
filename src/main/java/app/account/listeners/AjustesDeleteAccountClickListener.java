/*
 * Opens the account deletion screen on top of settings when the attached view is clicked.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.miCuenta.AjustesActivity;
import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AjustesDeleteAccountClickListener implements View.OnClickListener {
    public final AjustesActivity activity;

    public AjustesDeleteAccountClickListener(AjustesActivity ajustesActivity) {
        this.activity = ajustesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AjustesActivity ajustesActivity = this.activity;
        Intrinsics.checkNotNullParameter(ajustesActivity, "this$0");
        // Settings is not finished, so leaving the deletion screen with back returns the user
        // here.
        ajustesActivity.startActivity(new Intent(ajustesActivity, (Class<?>) EliminarCuentaActivity.class));
    }
}
