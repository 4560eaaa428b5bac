/*
 * Binds a ConstraintLayout root whose inner ConstraintLayout, ImageView, LinearLayout and TextView
 * are found by numeric id; only the inner layout, as first, and the root, as second, are stored.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class TwoLayoutBinding {

    public final ConstraintLayout first;

    public final ConstraintLayout second;

    public TwoLayoutBinding(ConstraintLayout first, ConstraintLayout second) {
        super();
        this.first = first;
        this.second = second;
    }

    /**
     * Lookups run in a fixed order, and the first absent child throws NullPointerException with
     * its resource name, so all four must exist for bind to succeed.
     */
    public static TwoLayoutBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296438);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296438)));
        }

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296831);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296831)));
        }

        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296966);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296966)));
        }

        // This cast sits between lookups, so a root of another type fails with ClassCastException
        // only after the first three children are found.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;

        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297682);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297682)));
        }

        // first is the inner layout and second is the root.
        return new TwoLayoutBinding(constraintLayout, constraintLayout2);
    }
}
