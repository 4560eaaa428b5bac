/*
 * Serves two screens, chosen by kind. On the reviews screen it applies the two-star filter when
 * that count is above zero. On the home widget it opens a link string through the deep-link
 * router, using the adapter's context and analytics. Target and data must match the kind, or the
 * casts fail on click.
 */
package app.reviews.ui;

import android.view.View;

import app.binding2.ActivityDetalleReviewsBinding;
import app.deeplink.DeepLinkRouter;
import app.promotions2.HomeWidgetAdapter;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {

    // 0: two-star filter on the reviews screen; otherwise opens a link from the home widget
    public final int kind;
    public final Object target;
    public final Object data;

    public ShareClickListener(Object target, int kind, Object data) {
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
                // The count label is parsed on each click; non-numeric text throws
                // NumberFormatException.
                if (Integer.parseInt(binding.twoStarCount.getText().toString()) > 0) {
                    activity.filterByStars(2);
                }
                break;
            default:
                HomeWidgetAdapter owner = (HomeWidgetAdapter) target;
                String link = (String) data;
                // A null link throws NullPointerException here, before any routing starts.
                Objects.requireNonNull(link);
                DeepLinkRouter.route(owner.context, link, null, owner.analytics, 20);
                break;
        }
    }
}
