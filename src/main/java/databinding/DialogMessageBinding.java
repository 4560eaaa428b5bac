/*
 * Binds the message dialog layout: an OK button, a closing text, the title and an info container.
 * The inflate overloads inflate dialog_message and delegate to bind. bind requires all four
 * children under a LinearLayout root and throws with the ID of the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.R;
import com.google.android.material.button.MaterialButton;

/** A message dialog with a title and an OK button. */
public final class DialogMessageBinding {
    public final LinearLayout root;
    public final MaterialButton btnOk;
    /**
     * A TextView with its own ID, separate from btnOk; any click handling on it is set by the
     * caller.
     */
    public final TextView closeDialogText;
    public final TextView dialogTitle;
    /**
     * A container rather than a text, so callers add or show content inside it.
     */
    public final LinearLayout showInfo;

    public DialogMessageBinding(LinearLayout root, MaterialButton btnOk, TextView closeDialogText, TextView dialogTitle, LinearLayout showInfo) {
        this.root = root;
        this.btnOk = btnOk;
        this.closeDialogText = closeDialogText;
        this.dialogTitle = dialogTitle;
        this.showInfo = showInfo;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; it is passed to the inflater only so
     * the root gets its layout parameters.
     */
    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DialogMessageBinding bind(View view) {
        int id;
        // The order is OK button, closing text, title, info container; with only the title
        // missing, id holds message_dialog_dialog_title when the exception is built.
        missingId: {
            id = R.id.message_dialog_btn_ok;
            MaterialButton btnOk = ViewBindings.findChildViewById(view, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.message_dialog_close_dialog_text;
            TextView closeDialogText = ViewBindings.findChildViewById(view, id);
            if (closeDialogText == null) {
                break missingId;
            }
            id = R.id.message_dialog_dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(view, id);
            if (dialogTitle == null) {
                break missingId;
            }
            id = R.id.message_dialog_show_info;
            LinearLayout showInfo = ViewBindings.findChildViewById(view, id);
            if (showInfo == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws.
            return new DialogMessageBinding((LinearLayout) view, btnOk, closeDialogText, dialogTitle, showInfo);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
