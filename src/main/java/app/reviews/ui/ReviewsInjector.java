/*
 * Injector interface that InjectionCallback casts the generated component to.
 */
package app.reviews.ui;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

public interface ReviewsInjector {
    void inject(DetalleReviewsActivity detalleReviewsActivity);
}
