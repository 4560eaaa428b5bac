/*
 * When clicked, hands the binding's three-option radio button and the value 3 to the reviews
 * screen's selectRadioButton.
 */
package app.reviews.ui;

import android.view.View;
import android.widget.RadioButton;

import app.binding2.RadioOptionsBinding;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

public final class RatingThreeClickListener implements View.OnClickListener {

    public final DetalleReviewsActivity activity;
    public final RadioOptionsBinding binding;

    public RatingThreeClickListener(DetalleReviewsActivity activity, RadioOptionsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is not used; the button and the rating come only from the stored
        // binding and the constant.
        DetalleReviewsActivity owner = this.activity;
        RadioOptionsBinding binding = this.binding;
        RadioButton r3 = binding.optionThree;
        owner.selectRadioButton(r3, 3);
    }
}
