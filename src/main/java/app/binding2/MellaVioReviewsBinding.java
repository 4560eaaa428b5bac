/*
 * Holds the views of the reviews screen: an overall score text and rating bar, a button to create
 * a review, the reviews list and a nested header. It also holds five progress bars and five
 * percent texts, numbered one to five. The constructor only stores the sixteen views it is given.
 */
package app.binding2;

import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** The gift-table reviews screen. */
public final class MellaVioReviewsBinding {
    public final CoordinatorLayout root;
    /**
     * Each progressRatingN has a percentRatingN with the same number, but nothing here links them.
     * A caller updating one level's bar must set the text with the matching number itself.
     */
    public final ProgressBar progressRating1;
    public final ProgressBar progressRating2;
    public final ProgressBar progressRating3;
    public final ProgressBar progressRating4;
    public final ProgressBar progressRating5;
    public final MaterialButton createReviewButton;
    public final RatingBar ratingBar;
    public final RecyclerView reviewsList;
    public final TextView scoreText;
    public final HeaderBinding header;
    public final TextView percentRating1;
    public final TextView percentRating2;
    public final TextView percentRating3;
    public final TextView percentRating4;
    public final TextView percentRating5;

    /**
     * The arguments put all five progress bars first and all five percent texts last, with the
     * button, rating bar, list, score text and header between them. Callers must follow that
     * order, not the field grouping.
     */
    public MellaVioReviewsBinding(CoordinatorLayout root, ProgressBar progressRating1, ProgressBar progressRating2, ProgressBar progressRating3, ProgressBar progressRating4, ProgressBar progressRating5, MaterialButton createReviewButton, RatingBar ratingBar, RecyclerView reviewsList, TextView scoreText, HeaderBinding header, TextView percentRating1, TextView percentRating2, TextView percentRating3, TextView percentRating4, TextView percentRating5) {
        this.root = root;
        this.progressRating1 = progressRating1;
        this.progressRating2 = progressRating2;
        this.progressRating3 = progressRating3;
        this.progressRating4 = progressRating4;
        this.progressRating5 = progressRating5;
        this.createReviewButton = createReviewButton;
        this.ratingBar = ratingBar;
        this.reviewsList = reviewsList;
        this.scoreText = scoreText;
        this.header = header;
        this.percentRating1 = percentRating1;
        this.percentRating2 = percentRating2;
        this.percentRating3 = percentRating3;
        this.percentRating4 = percentRating4;
        this.percentRating5 = percentRating5;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
