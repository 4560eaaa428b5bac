/*
 * On click, marks the one-option radio button from the stored option binding and passes the rating
 * 1 to the reviews screen through selectRadioButton.
 */
package app.reviews.ui;

import android.view.View;
import android.widget.RadioButton;

import app.binding2.RadioOptionsBinding;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

public final class RatingOneAltClickListener implements View.OnClickListener {

    public final DetalleReviewsActivity activity;
    public final RadioOptionsBinding binding;

    public RatingOneAltClickListener(DetalleReviewsActivity activity, RadioOptionsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so the same stored button is selected whichever view holds
        // this listener.
        DetalleReviewsActivity owner = this.activity;
        RadioOptionsBinding binding = this.binding;
        RadioButton r1 = binding.optionOne;
        owner.selectRadioButton(r1, 1);
    }
}
