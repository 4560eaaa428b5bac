package galdelio;

/**
 * The injector that the activity component gives MellaVioReviewsActivity (a gift table's
 * reviews). ReviewsActivityInjector only checks the component's type.
 */
public interface ReviewsComponent {
}
