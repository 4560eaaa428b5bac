/*
 * Click listener that dismisses the dialog it was built with; the first-purchase dialog attaches
 * it to its OK button.
 */
package app.caja.pago;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
