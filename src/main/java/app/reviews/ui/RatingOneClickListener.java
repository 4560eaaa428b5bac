/*
 * When clicked, hands the binding's one-option radio button and the value 1 to the reviews
 * screen's selectRadioButton.
 */
package app.reviews.ui;

import android.view.View;
import android.widget.RadioButton;

import app.binding2.RadioOptionsBinding;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

public final class RatingOneClickListener implements View.OnClickListener {

    public final DetalleReviewsActivity activity;
    public final RadioOptionsBinding binding;

    public RatingOneClickListener(DetalleReviewsActivity activity, RadioOptionsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is not used; the button and the rating come only from the stored
        // binding and the constant.
        DetalleReviewsActivity owner = this.activity;
        RadioOptionsBinding binding = this.binding;
        RadioButton r1 = binding.optionOne;
        owner.selectRadioButton(r1, 1);
    }
}
