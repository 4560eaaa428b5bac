/*
 * On click, reports the dialog through DialogEventDefaults with the fixed values 0, 2 and 6; no
 * option id is kept, so every click sends the same event.
 */
package app.address2;

import android.app.Dialog;
import android.view.View;

import events.DialogEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class DialogSkipClickListener implements View.OnClickListener {
    public final DialogEventListener listener;
    public final Dialog dialog;

    public DialogSkipClickListener(DialogEventListener dialogEventListener, Dialog dialog) {
        this.listener = dialogEventListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogEventListener dialogEventListener = this.listener;
        // A null listener or dialog passed to the constructor throws here, on click, not when
        // constructed.
        Intrinsics.checkNotNullParameter(dialogEventListener, "$listener");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        DialogEventListener.DialogEventDefaults.onDialogEvent(dialogEventListener, dialog, 0, 2, 6);
    }
}
