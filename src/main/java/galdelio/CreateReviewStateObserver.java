/*
 * Reacts to each ApiResult by its status ordinal: 0 dismisses the loading dialog and finishes the
 * activity, 1 dismisses it and shows a snackbar message, 2 shows the dialog, and any other ordinal
 * does nothing. It returns Unit so it can serve as a Kotlin one-argument function.
 */
package galdelio;

import android.app.Dialog;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioCreateReviewActivity;

import api.ApiResult;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.address2.SnackbarHelper;

public final class CreateReviewStateObserver extends Lambda implements Function1 {
   public final MellaVioCreateReviewActivity activity;

   public CreateReviewStateObserver(MellaVioCreateReviewActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object result) {
      int ordinal = ((ApiResult)result).status.ordinal();
      MellaVioCreateReviewActivity activity = this.activity;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               Dialog loadingDialog = activity.dialog;
               // Throws UninitializedPropertyAccessException naming the property when the activity
               // has not set its dialog yet.
               if (loadingDialog == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("loading");
               }
               loadingDialog.show();
            }
         } else {
            AlertDialog loading = activity.dialog;
            if (loading == null) {
               Intrinsics.throwUninitializedPropertyAccessException("loading");
            }
            loading.dismiss();
            SnackbarHelper snackbar = activity.customSnack;
            if (snackbar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("customSnack");
            }
            snackbar.showMessage("Intentalo m\u00e1s tarde", 0);
         }
      } else {
         AlertDialog loading = activity.dialog;

         if (loading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
         }
         loading.dismiss();
         // Dismissed before finish so the dialog is not left showing on a finishing activity.
         activity.finish();
      }

      return Unit.INSTANCE;
   }
}
