/*
 * Builds an AlertDialog from the given builder, requests window feature i on it, and sets whether
 * it is cancelable from z.
 */
package app.address.ui;

import androidx.appcompat.app.AlertDialog;

public final class DialogHelper {
    public static AlertDialog createDialog(AlertDialog.Builder builder, int i, boolean z) {
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(i);
        dialog.setCancelable(z);
        return dialog;
    }
}
