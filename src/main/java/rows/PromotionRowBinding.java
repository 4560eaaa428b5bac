/*
 * Holds the views of the row_promotion layout. The inflate overloads build the row, attaching it
 * to the parent only when asked, and then hand it to bind, which finds the label inside it.
 */
package rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.R;

/** A row with one label. */
public final class PromotionRowBinding {
    public final LinearLayout root;
    public final TextView label;

    public PromotionRowBinding(LinearLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PromotionRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PromotionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that bind always gets the row's own root. When
        // attachToParent is true, parent must not be null, because addView is called on it.
        View view = inflater.inflate(R.layout.row_promotion, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PromotionRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static PromotionRowBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.promotion_row_label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            return new PromotionRowBinding((LinearLayout) view, label);
        }
        // Reached only when the label is missing from the view; the message names that ID's
        // resource.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
