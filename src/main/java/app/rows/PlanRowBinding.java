/*
 * Binds layout row_plan, whose root is a LinearLayout holding a TextView label. Each inflate
 * overload ends in bind, which finds the label or throws.
 */
package app.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.R;

/** A row with one label. */
public final class PlanRowBinding {
    public final LinearLayout root;
    public final TextView label;

    public PlanRowBinding(LinearLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PlanRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlanRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is always inflated unattached and added by hand, so bind receives the row rather
        // than the parent; when attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.row_plan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlanRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static PlanRowBinding bind(View view) {
        int id;
        // Leaving this block by break skips the return and reaches the throw, which names the id
        // that was not found.
        missingId: {
            id = R.id.plan_row_label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            // The root view must be a LinearLayout, or this cast throws.
            return new PlanRowBinding((LinearLayout) view, label);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
