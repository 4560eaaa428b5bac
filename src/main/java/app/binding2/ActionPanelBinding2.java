/*
 * Binds an inflated ConstraintLayout that holds a MaterialButton and an included header, giving
 * typed access to both. Both inflate overloads inflate the layout unattached and add it to the
 * parent themselves if asked. They then pass it to bind, which looks up each required child by ID
 * and builds the holder, or throws naming the first ID it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActionPanelBinding2 {
    public final ConstraintLayout root;
    public final MaterialButton actionButton;

    /**
     * Holder for the included header, built by HeaderBinding.bind from the child view found in
     * bind.
     */
    public final HeaderBinding footerBinding;

    public ActionPanelBinding2(final ConstraintLayout constraintLayout,
                               final MaterialButton actionButton,
                               final HeaderBinding footerBinding
    ) {
        this.actionButton = actionButton;
        this.footerBinding = footerBinding;
        this.root = constraintLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActionPanelBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so bind always receives this
        // layout's own root and not the parent; parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.activity_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActionPanelBinding2 bind(View view) {
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves the missing
        // view's ID in id for the exception below.
        missingId: {
            id = R.id.delete_account_button;
            MaterialButton v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.delete_account_header;
            View v2View = ViewBindings.findChildViewById(view, id);
            if (v2View == null) {
                break missingId;
            }
            HeaderBinding v2 = HeaderBinding.bind(v2View);
            return new ActionPanelBinding2((ConstraintLayout) view, v1, v2);
        }
        // Reached only through a break; getResourceName turns the last tried ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
