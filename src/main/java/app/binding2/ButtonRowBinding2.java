/*
 * Binds a ConstraintLayout holding a button, an included toolbar header and a text view. inflate
 * inflates the layout unattached, adds it to the parent only when asked, and passes it to bind.
 * bind resolves the three children in a fixed order, button then header then text. It throws on
 * the first one that is absent, so a later view is never looked up once an earlier one is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding2 {
    public final ConstraintLayout root;
    public final MaterialButton actionButton;

    /**
     * Holder for the included header, built by ToolbarHeaderBinding.bind from the child view found
     * under its ID.
     */
    public final ToolbarHeaderBinding itemBinding;

    public final TextView titleText;

    public ButtonRowBinding2(final ConstraintLayout constraintLayout,
                             final MaterialButton actionButton,
                             final ToolbarHeaderBinding itemBinding,
                             final TextView titleText
    ) {
        this.actionButton = actionButton;
        this.itemBinding = itemBinding;
        this.titleText = titleText;
        this.root = constraintLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ButtonRowBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false here and done by addView below, so bind always gets the
        // inflated root; a null parent with attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.activity_delete_account_done, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ButtonRowBinding2 bind(View view) {
        int id;
        // id is reassigned before each lookup so that the exception can name exactly the view that
        // was not found.
        missingId: {
            id = R.id.account_deleted_button;
            MaterialButton v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.account_deleted_header;
            View v2View = ViewBindings.findChildViewById(view, id);
            if (v2View == null) {
                break missingId;
            }
            // The header holder is built before the text view is checked, so a missing text view
            // still throws after this nested bind has run.
            ToolbarHeaderBinding v2 = ToolbarHeaderBinding.bind(v2View);
            id = R.id.account_deleted_text;
            TextView v3 = ViewBindings.findChildViewById(view, id);
            if (v3 == null) {
                break missingId;
            }
            // The cast needs the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException rather than the missing-view exception.
            return new ButtonRowBinding2((ConstraintLayout) view, v1, v2, v3);
        }
        // Only a break reaches this line; for example, if the text view is absent, id still holds
        // its ID and the message names that resource.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
