/*
 * Finds and holds the views of the write-a-review screen: the title and review fields with their
 * wrapping layouts, a rating bar, a scroll view and a nested header binding. bind looks up the
 * children in a fixed order and builds the header binding from its view as soon as that view is
 * found. It returns a binding only when all seven children exist; otherwise it throws with the
 * name of the first missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The write-a-review screen. */
public final class ReviewBinding {
    public final LinearLayout root;
    public final TextInputEditText etReview;
    public final TextInputEditText etTitle;
    public final HeaderBinding header;
    public final RatingBar ratingBar;
    public final ScrollView scrollView;
    public final TextInputLayout tilReview;
    public final TextInputLayout tilTitle;

    public ReviewBinding(LinearLayout root, TextInputEditText etReview, TextInputEditText etTitle, HeaderBinding header, RatingBar ratingBar, ScrollView scrollView, TextInputLayout tilReview, TextInputLayout tilTitle) {
        this.root = root;
        this.etReview = etReview;
        this.etTitle = etTitle;
        this.header = header;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.tilReview = tilReview;
        this.tilTitle = tilTitle;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view passed in must be the layout's root, and it is cast to LinearLayout on success.
     * Each child is found by searching under it by id.
     */
    public static ReviewBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.create_review_et_review;
            TextInputEditText etReview = ViewBindings.findChildViewById(view, id);
            if (etReview == null) {
                break missingId;
            }
            id = R.id.create_review_et_title;
            TextInputEditText etTitle = ViewBindings.findChildViewById(view, id);
            if (etTitle == null) {
                break missingId;
            }
            id = R.id.create_review_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The header binding is built before the rating bar, scroll view and input layouts are
            // checked. Any exception it throws therefore comes before those checks run.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.create_review_rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(view, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.create_review_scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.create_review_til_review;
            TextInputLayout tilReview = ViewBindings.findChildViewById(view, id);
            if (tilReview == null) {
                break missingId;
            }
            id = R.id.create_review_til_title;
            TextInputLayout tilTitle = ViewBindings.findChildViewById(view, id);
            if (tilTitle == null) {
                break missingId;
            }
            // The edit fields are passed ahead of the header, and the input layouts come last,
            // matching the constructor's parameter order.
            return new ReviewBinding((LinearLayout) view, etReview, etTitle, header, ratingBar, scrollView, tilReview, tilTitle);
        }
        // Reached only after a break, so id still holds the lookup that returned null. For
        // example, if the scroll view is missing, the message names the scroll view's id.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
