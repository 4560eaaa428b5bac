package reviews;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

/**
 * Injects DetalleReviewsActivity (its fields from the app's component).
 */
public interface DetalleReviewsActivityInjector extends app.reviews.ui.ReviewsInjector {
    void injectDetalleReviewsActivity(DetalleReviewsActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(DetalleReviewsActivity activity) {
        injectDetalleReviewsActivity(activity);
    }
}
