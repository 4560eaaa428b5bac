/*
 * Closes the dialog it was given when clicked. Both kind branches call dismiss the same way, so
 * the kind value never changes the outcome.
 */
package mellavio.home.listeners;

import android.app.Dialog;
import android.view.View;

import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                int i = MellaVioHomeMesasActivity.initialSelection;
                // A null dialog fails the Kotlin null check and throws before dismiss runs.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
