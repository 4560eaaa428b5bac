/*
 * On click, calls the listener's onDialogEvent directly with the dialog, an empty JSON payload,
 * the stored option id and 1.
 */
package app.address2;

import android.app.Dialog;
import android.view.View;

import events.DialogEventListener;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DialogEmptyPayloadClickListener implements View.OnClickListener {

    public final DialogEventListener listener;
    public final Dialog dialog;
    public final int optionId;

    public DialogEmptyPayloadClickListener(DialogEventListener dialogEventListener, Dialog dialog, int i) {
        this.listener = dialogEventListener;
        this.dialog = dialog;
        this.optionId = i;
    }

    @Override
    public final void onClick(View view) {
        DialogEventListener dialogEventListener = this.listener;
        Intrinsics.checkNotNullParameter(dialogEventListener, "$listener");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // A new JSONObject is made on every click, so nothing from one click's payload carries
        // over to the next.
        dialogEventListener.onDialogEvent(dialog, new JSONObject(), this.optionId, 1);
    }
}
