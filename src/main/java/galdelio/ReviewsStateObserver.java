package galdelio;

import android.app.Dialog;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioReviewsActivity;

import api.ApiResult;
import api.JsonParser;
import app.di.ErrorReporter;
import i.u_2;
import org.json.JSONArray;
import org.json.JSONObject;
import td.l_2;
import ud.n_2;
import app.address2.SnackbarHelper;

public final class ReviewsStateObserver extends n_2 implements l_2 {
   public final MellaVioReviewsActivity activity;

   public ReviewsStateObserver(MellaVioReviewsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object n(Object result) {
      ApiResult resultState = (ApiResult) result;
      // Branches on the status ordinal. 0 dismisses the dialog and may load data. 1 dismisses it
      // and shows a retry message. 2 shows the dialog, and other ordinals change nothing.
      int status = resultState.status.ordinal();
      int integer = 0;
      MellaVioReviewsActivity activity = this.activity;
      if (status != 0) {
         if (status != 1) {
            if (status == 2) {
               Dialog loadingDialog = activity.loading;
               if (loadingDialog == null) {
                  ud.l_2.m("loading");
               }

               loadingDialog.show();
            }
         } else {
            u_2 loadingDialog = activity.loading;
            if (loadingDialog == null) {
               ud.l_2.m("loading");
            }

            loadingDialog.dismiss();
            SnackbarHelper custom1 = activity.feedbackHelper;
            if (custom1 == null) {
               ud.l_2.m("customSnack");
            }

            custom1.showMessage("Intentalo m\u00e1s tarde", integer);
         }
      } else {
         u_2 loadingDialog = activity.loading;
         if (loadingDialog == null) {
            ud.l_2.m("loading");
         }

         loadingDialog.dismiss();
         // Only code 200 with a body is parsed. Any other code just dismisses the dialog and
         // leaves the screen as it was.
         if (resultState.code == 200) {
            be.C_2 response = (be.C_2) resultState.response;

            if (response != null) {
               JSONObject jsonObject = JsonParser.parse(response.e());

               try {
                  JSONObject json1 = jsonObject.getJSONObject("data");
                  JSONArray items = json1.getJSONArray("items");
                  // All three keys are read before either update. For example, a body without
                  // stats loads no reviews either.
                  JSONObject stats = json1.getJSONObject("stats");
                  ud.l_2.c(items);
                  activity.loadReviews(items);
                  ud.l_2.c(stats);
                  MellaVioReviewsActivity.updateRatingStats(activity, stats);
               } catch (Throwable e) {
                  ErrorReporter.report(e, e);
               }
            }
         }
      }

      return gd.C_2.a;
   }
}
