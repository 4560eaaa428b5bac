/*
 * Binds a dialog layout with three buttons, close, neutral and positive, inflated from
 * dialog_pickup_options. The inflate overloads all reach the three-argument form, which inflates
 * and then calls bind. bind requires all three buttons under a LinearLayout root and throws naming
 * the first one missing, so each button field of a returned binding is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.R;
import com.google.android.material.button.MaterialButton;

/** The dialog of the thank-you page with three buttons. */
public final class CostumeDialogLayoutCajaBinding {
    public final LinearLayout root;
    public final MaterialButton closeDialogButton;
    public final MaterialButton neutralButton;
    public final MaterialButton positiveButton;

    public CostumeDialogLayoutCajaBinding(LinearLayout root, MaterialButton closeDialogButton, MaterialButton neutralButton, MaterialButton positiveButton) {
        this.root = root;
        this.closeDialogButton = closeDialogButton;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the root's own layout attributes have no container to apply to, and
     * because attachToParent is false, parent.addView is never reached.
     */
    public static CostumeDialogLayoutCajaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CostumeDialogLayoutCajaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; passing it here only supplies
        // layout parameters.
        View view = inflater.inflate(R.layout.dialog_pickup_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CostumeDialogLayoutCajaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CostumeDialogLayoutCajaBinding bind(View view) {
        int id;
        // Buttons are looked up close, neutral, positive; if close is present but neutral is not,
        // id still holds pickup_dialog_neutral_button and the message names it.
        missingId: {
            id = R.id.pickup_dialog_close_dialog_button;
            MaterialButton closeDialogButton = ViewBindings.findChildViewById(view, id);
            if (closeDialogButton == null) {
                break missingId;
            }
            id = R.id.pickup_dialog_neutral_button;
            MaterialButton neutralButton = ViewBindings.findChildViewById(view, id);
            if (neutralButton == null) {
                break missingId;
            }
            id = R.id.pickup_dialog_positive_button;
            MaterialButton positiveButton = ViewBindings.findChildViewById(view, id);
            if (positiveButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast.
            return new CostumeDialogLayoutCajaBinding((LinearLayout) view, closeDialogButton, neutralButton, positiveButton);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
