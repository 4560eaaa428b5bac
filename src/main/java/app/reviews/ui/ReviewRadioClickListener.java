/*
 * Click listener that marks the third radio option on the reviews screen by passing optionThree
 * and the number 3 to the activity's selectRadioButton.
 */
package app.reviews.ui;

import android.view.View;
import android.widget.RadioButton;

import app.binding2.RadioOptionsBinding;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRadioClickListener implements View.OnClickListener {
    public final /* synthetic */ DetalleReviewsActivity activity;
    public final /* synthetic */ RadioOptionsBinding binding;

    public /* synthetic */ ReviewRadioClickListener(DetalleReviewsActivity detalleReviewsActivity, RadioOptionsBinding radioOptionsBinding) {
        this.activity = detalleReviewsActivity;
        this.binding = radioOptionsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int noFilter = DetalleReviewsActivity.NO_FILTER;
        DetalleReviewsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RadioOptionsBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Each button is paired with its number by hand. The kind-0 listener for the second option
        // passes optionTwo with 2, so any new option needs its button and number kept in step.
        RadioButton r3 = binding.optionThree;
        Intrinsics.checkNotNullExpressionValue(r3, "r3");
        activity.selectRadioButton(r3, 3);
    }
}
