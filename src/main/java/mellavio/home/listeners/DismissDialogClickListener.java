/*
 * Dismisses the single dialog passed at construction. The clicked view is ignored, so the listener
 * can be attached to any button of that dialog.
 */
package mellavio.home.listeners;

import android.app.Dialog;
import android.view.View;

import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = MellaVioHomeMesasActivity.initialSelection;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
