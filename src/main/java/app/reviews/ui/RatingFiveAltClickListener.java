/*
 * On click, marks the five-option radio button from the stored option binding and passes the
 * rating 5 to the reviews screen through selectRadioButton.
 */
package app.reviews.ui;

import android.view.View;
import android.widget.RadioButton;

import app.binding2.RadioOptionsBinding;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

public final class RatingFiveAltClickListener implements View.OnClickListener {

    public final DetalleReviewsActivity activity;
    public final RadioOptionsBinding binding;

    public RatingFiveAltClickListener(DetalleReviewsActivity activity, RadioOptionsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so the same stored button is selected whichever view this
        // listener is attached to.
        DetalleReviewsActivity owner = this.activity;
        RadioOptionsBinding binding = this.binding;
        RadioButton r5 = binding.optionFive;
        owner.selectRadioButton(r5, 5);
    }
}
