/*
 * Inflates or binds the reviews layout and resolves its six required children: five per-star
 * counts and the sort label. All inflate overloads end in the three-argument form, which inflates
 * unattached, adds the view to the parent if asked, then calls bind. bind stops at the first
 * missing id and throws a NullPointerException naming it, so no object is built from a partial
 * layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/** The product reviews screen: counts per star and the sort label. */
public final class ActivityDetalleReviewsBinding {
    public final LinearLayout root;
    public final TextView fiveStarCount;
    public final TextView fourStarCount;
    public final TextView oneStarCount;
    public final TextView sortLabel;
    public final TextView threeStarCount;
    public final TextView twoStarCount;

    /**
     * Parameters follow the alphabetical order of their names, not star order: five, four, one,
     * sort label, three, two.
     */
    public ActivityDetalleReviewsBinding(LinearLayout root, TextView fiveStarCount, TextView fourStarCount, TextView oneStarCount, TextView sortLabel, TextView threeStarCount, TextView twoStarCount) {
        this.root = root;
        this.fiveStarCount = fiveStarCount;
        this.fourStarCount = fourStarCount;
        this.oneStarCount = oneStarCount;
        this.sortLabel = sortLabel;
        this.threeStarCount = threeStarCount;
        this.twoStarCount = twoStarCount;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityDetalleReviewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetalleReviewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new view itself. Because the view is added
        // by hand afterwards, a true flag with a null parent throws in addView.
        View view = inflater.inflate(R.layout.activity_reviews, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDetalleReviewsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityDetalleReviewsBinding bind(View view) {
        // Updated before each lookup so the throw below reports the id that failed.
        int id;
        missingId: {
            id = R.id.reviews_five_star_count;
            TextView fiveStarCount = ViewBindings.findChildViewById(view, id);
            if (fiveStarCount == null) {
                break missingId;
            }
            id = R.id.reviews_four_star_count;
            TextView fourStarCount = ViewBindings.findChildViewById(view, id);
            if (fourStarCount == null) {
                break missingId;
            }
            id = R.id.reviews_one_star_count;
            TextView oneStarCount = ViewBindings.findChildViewById(view, id);
            if (oneStarCount == null) {
                break missingId;
            }
            id = R.id.reviews_sort_label;
            TextView sortLabel = ViewBindings.findChildViewById(view, id);
            if (sortLabel == null) {
                break missingId;
            }
            id = R.id.reviews_three_star_count;
            TextView threeStarCount = ViewBindings.findChildViewById(view, id);
            if (threeStarCount == null) {
                break missingId;
            }
            id = R.id.reviews_two_star_count;
            TextView twoStarCount = ViewBindings.findChildViewById(view, id);
            if (twoStarCount == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; the root is cast to LinearLayout.
            return new ActivityDetalleReviewsBinding((LinearLayout) view, fiveStarCount, fourStarCount, oneStarCount, sortLabel, threeStarCount, twoStarCount);
        }
        // For example, a layout lacking the one-star count fails here with the resource name of
        // reviews_one_star_count, after the five- and four-star lookups have succeeded.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
