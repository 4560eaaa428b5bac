/*
 * Turns each ApiResult into screen changes by status ordinal: 2 shows the loading dialog, 1 hides
 * it and shows a snackbar message, and 0 hides it and, for an HTTP 200 with a body, parses the
 * body and fills the activity with its reviews and rating stats. Any other ordinal leaves the
 * screen as is.
 */
package galdelio;

import android.app.Dialog;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioReviewsActivity;

import api.ApiResult;
import app.network.JsonParser;
import app.di.ErrorReporter;
import androidx.appcompat.app.AlertDialog;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.address2.SnackbarHelper;

import okhttp3.ResponseBody;

public final class ReviewsStateObserver extends Lambda implements Function1 {
   public final MellaVioReviewsActivity activity;

   public ReviewsStateObserver(MellaVioReviewsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object result) {
      ApiResult resultState = (ApiResult) result;
      int status = resultState.status.ordinal();
      int integer = 0;
      MellaVioReviewsActivity activity = this.activity;
      if (status != 0) {
         if (status != 1) {
            if (status == 2) {
               Dialog loadingDialog = activity.loading;
               if (loadingDialog == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("loading");
               }

               loadingDialog.show();
            }
         } else {
            AlertDialog loadingDialog = activity.loading;
            if (loadingDialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("loading");
            }

            loadingDialog.dismiss();
            SnackbarHelper custom1 = activity.feedbackHelper;
            if (custom1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("customSnack");
            }

            custom1.showMessage("Intentalo m\u00e1s tarde", integer);
         }
      } else {
         AlertDialog loadingDialog = activity.loading;
         if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
         }

         loadingDialog.dismiss();
         // Any other code, such as 404, only dismisses the dialog; the body is read only for
         // exactly 200.
         if (resultState.code == 200) {
            ResponseBody response = (ResponseBody) resultState.response;

            if (response != null) {
               // JsonParser.parse runs outside the try, so only the key lookups and screen updates
               // below are caught.
               JSONObject jsonObject = JsonParser.parse(response);

               try {
                  // Both items and stats are read before loadReviews runs, so a body with
                  // data.items but no data.stats loads nothing; the absent key throws
                  // JSONException, which is reported.
                  JSONObject json1 = jsonObject.getJSONObject("data");
                  JSONArray items = json1.getJSONArray("items");
                  JSONObject stats = json1.getJSONObject("stats");
                  Intrinsics.checkNotNull(items);
                  activity.loadReviews(items);
                  Intrinsics.checkNotNull(stats);
                  MellaVioReviewsActivity.updateRatingStats(activity, stats);
               } catch (Throwable e) {
                  // Every Throwable is caught and reported with the same object in both arguments,
                  // so the observer still returns Unit.
                  ErrorReporter.report(e, e);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
