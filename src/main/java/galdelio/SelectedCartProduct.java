package galdelio;

/**
 * The injector that the activity component gives MellaVioCreateReviewActivity (leave a review of
 * a gift table). ActivityInjector kind 0 only checks the component's type.
 */
public interface SelectedCartProduct {
}
