/*
 * On the first context-available callback it sets the injected flag and casts the generated
 * component to ReviewsComponent and the activity to MellaVioReviewsActivity; a wrong type at
 * either cast throws ClassCastException.
 */
package galdelio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioReviewsActivity;

public final class ReviewsActivityInjector implements OnContextAvailableListener {
   public final ReviewsActivityBase activity;

   public ReviewsActivityInjector(ReviewsActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      ReviewsActivityBase base = activity;
      if (!base.injected) {
         base.injected = true;
         ReviewsComponent componentProvider = ((ReviewsComponent) base.generatedComponent());
         MellaVioReviewsActivity activity = (MellaVioReviewsActivity) base;
      }
   }
}
