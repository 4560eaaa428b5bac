package galdelio;

import android.app.Dialog;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioCreateReviewActivity;

import api.ApiResult;
import i.u_2;
import td.l_2;
import ud.n_2;
import app.address2.SnackbarHelper;

public final class CreateReviewStateObserver extends n_2 implements l_2 {
   public final MellaVioCreateReviewActivity activity;

   public CreateReviewStateObserver(MellaVioCreateReviewActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object n(Object result) {
      // Branches on the status ordinal. 0 dismisses the dialog and closes the screen. 1 dismisses
      // it and shows a retry message. 2 shows the dialog, and any other ordinal changes nothing.
      // Reordering the status enum silently changes this mapping.
      int ordinal = ((ApiResult)result).status.ordinal();
      MellaVioCreateReviewActivity activity = this.activity;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               Dialog loadingDialog = activity.dialog;
               if (loadingDialog == null) {
                  ud.l_2.m("loading");
               }
               loadingDialog.show();
            }
         } else {
            u_2 loading = activity.dialog;
            if (loading == null) {
               ud.l_2.m("loading");
            }
            loading.dismiss();
            SnackbarHelper snackbar = activity.customSnack;
            if (snackbar == null) {
               ud.l_2.m("customSnack");
            }
            snackbar.showMessage("Intentalo m\u00e1s tarde", 0);
         }
      } else {
         u_2 loading = activity.dialog;

         if (loading == null) {
            ud.l_2.m("loading");
         }
         loading.dismiss();
         activity.finish();
      }

      return gd.C_2.a;
   }
}
