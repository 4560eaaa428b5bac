/*
 * Holds the views of the filters layout: the root, its column of filter rows, a rating bar and a
 * review switch. The inflate overloads inflate that layout and hand it to bind, which looks up the
 * rating bar and switch and throws naming the first one missing. The constructor then takes the
 * row column from the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import androidx.viewbinding.ViewBindings;

/** The search filters screen. */
public final class FiltrosBinding {
    public final RelativeLayout root;
    /** The column of filter rows (the root's first child), where the screen adds its rows. */
    public final LinearLayout content;
    public final RatingBar ratingBar;
    public final Switch reviewSwitch;

    public FiltrosBinding(RelativeLayout root, RatingBar ratingBar, Switch reviewSwitch) {
        this.root = root;
        // This cast throws ClassCastException if the root's first child is not a LinearLayout.
        // getChildAt returns null when the root has no children, which leaves content null.
        this.content = (LinearLayout) root.getChildAt(0);
        this.ratingBar = ratingBar;
        this.reviewSwitch = reviewSwitch;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static FiltrosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent makes addView throw. With false, parent may
     * be null and is used only for layout params.
     */
    public static FiltrosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_filters, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FiltrosBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FiltrosBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.filters_rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(view, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.filters_review_switch;
            Switch reviewSwitch = ViewBindings.findChildViewById(view, id);
            if (reviewSwitch == null) {
                break missingId;
            }
            return new FiltrosBinding((RelativeLayout) view, ratingBar, reviewSwitch);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
