/*
 * Narrows the reviews list to four-star reviews when clicked, as long as the four-star count label
 * reads above zero.
 */
package app.reviews.ui;

import android.view.View;

import app.binding2.ActivityDetalleReviewsBinding;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

public final class FourFilterClickListener implements View.OnClickListener {

    public final ActivityDetalleReviewsBinding binding;
    public final DetalleReviewsActivity activity;

    public FourFilterClickListener(ActivityDetalleReviewsBinding binding, DetalleReviewsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityDetalleReviewsBinding binding = this.binding;
        DetalleReviewsActivity owner = this.activity;
        // The label text is parsed fresh on every click, so a zero count leaves the list as it is.
        // Text that is not an integer throws NumberFormatException.
        if (Integer.parseInt(binding.fourStarCount.getText().toString()) > 0) {
            owner.filterByStars(4);
        }
    }
}
