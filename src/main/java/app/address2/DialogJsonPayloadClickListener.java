/*
 * On click, calls the listener's onDialogEvent directly with the dialog, the JSON object given at
 * construction, the stored option id and 1.
 */
package app.address2;

import android.app.Dialog;
import android.view.View;

import events.DialogEventListener;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DialogJsonPayloadClickListener implements View.OnClickListener {

    public final DialogEventListener listener;
    public final Dialog dialog;
    /**
     * The same JSONObject instance goes out on every click.
     */
    public final JSONObject obj;
    public final int optionId;

    public DialogJsonPayloadClickListener(DialogEventListener dialogEventListener, Dialog dialog, JSONObject jSONObject, int i) {
        this.listener = dialogEventListener;
        this.dialog = dialog;
        this.obj = jSONObject;
        this.optionId = i;
    }

    @Override
    public final void onClick(View view) {
        DialogEventListener dialogEventListener = this.listener;
        Intrinsics.checkNotNullParameter(dialogEventListener, "$listener");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        JSONObject jSONObject = this.obj;
        // A null payload from the constructor surfaces here as a NullPointerException at click
        // time, like a null listener or dialog.
        Intrinsics.checkNotNullParameter(jSONObject, "$obj");
        dialogEventListener.onDialogEvent(dialog, jSONObject, this.optionId, 1);
    }
}
