/*
 * Handles a click for one of two screens, chosen by kind at construction, and casts target and
 * data to the types that branch expects. If kind does not match the objects passed in, the click
 * fails with ClassCastException, not the constructor.
 */
package app.reviews.ui;

import android.view.View;

import app.binding2.ActivityDetalleReviewsBinding;
import app.promotions2.HomeWidgetAdapter;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {

    // 0: one-star filter on the reviews screen; otherwise a product tap in the home widget
    public final int kind;
    public final Object target;
    public final Object data;

    public ActionClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ActivityDetalleReviewsBinding binding = (ActivityDetalleReviewsBinding) target;
                DetalleReviewsActivity activity = (DetalleReviewsActivity) data;
                // The count label is parsed as an int. A zero count does nothing, and non-numeric
                // text throws NumberFormatException.
                if (Integer.parseInt(binding.oneStarCount.getText().toString()) > 0) {
                    activity.filterByStars(1);
                }
                break;
            default:
                HomeWidgetAdapter owner = (HomeWidgetAdapter) target;
                JSONObject obj = (JSONObject) data;
                owner.listener.send("producto", obj);
                break;
        }
    }
}
