/*
 * On click, reports the dialog and the stored option id through DialogEventDefaults with the fixed
 * values 2 and 2, the same call the cancel and save listeners make.
 */
package app.address2;

import android.app.Dialog;
import android.view.View;

import events.DialogEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final DialogEventListener listener;
    public final Dialog dialog;
    public final int optionId;

    public DialogConfirmClickListener(DialogEventListener dialogEventListener, Dialog dialog, int i) {
        this.listener = dialogEventListener;
        this.dialog = dialog;
        this.optionId = i;
    }

    @Override
    public final void onClick(View view) {
        DialogEventListener dialogEventListener = this.listener;
        // These checks run at click time, so a null listener or dialog from the constructor only
        // fails when the view is clicked.
        Intrinsics.checkNotNullParameter(dialogEventListener, "$listener");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        DialogEventListener.DialogEventDefaults.onDialogEvent(dialogEventListener, dialog, this.optionId, 2, 2);
    }
}
