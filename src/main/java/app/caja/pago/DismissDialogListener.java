/*
 * Click listener that dismisses the dialog it was built with; the first-purchase dialog attaches
 * it to its close icon.
 */
package app.caja.pago;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
