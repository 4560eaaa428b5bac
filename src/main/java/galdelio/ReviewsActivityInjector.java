package galdelio;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioReviewsActivity;

public final class ReviewsActivityInjector implements e.b_2 {
   public final ReviewsActivityBase activity;

   public ReviewsActivityInjector(ReviewsActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public final void a() {
      ReviewsActivityBase base = activity;
      if (!base.injected) {
         // Set before the casts, so a failed cast is not retried on later calls.
         base.injected = true;
         ReviewsComponent componentProvider = ((ReviewsComponent) base.d());
         MellaVioReviewsActivity activity = (MellaVioReviewsActivity) base;
      }
   }
}
