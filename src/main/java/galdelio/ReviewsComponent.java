package galdelio;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioReviewsActivity;

/**
 * The component as the screen base's listener casts it: MellaVioReviewsActivity has no injected fields, its view models come from the component's factory.
 */
public interface ReviewsComponent {
    void injectMellaVioReviewsActivity(MellaVioReviewsActivity activity);
}
