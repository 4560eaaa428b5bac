/*
 * Handles an ApiResult on the thank-you screen. On ordinal 0, a 200 calls
 * activity.sendPayment(true) and any other code opens GeneralErrorActivity without dismissing the
 * dialog. On ordinal 1, the activity's loading dialog is dismissed first; then a 401 opens the
 * session-close screen and any other code opens GeneralErrorActivity.
 */
package app.caja.pago;

import android.app.Dialog;
import android.content.Intent;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import api.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThankYouShowLoadingHandler extends Lambda implements Function1 {

   public final CajaThankYouPageActivity activity;

   public ThankYouShowLoadingHandler(CajaThankYouPageActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      ApiResult result = (ApiResult)value;
      int ordinal = result.status.ordinal();
      CajaThankYouPageActivity activity = this.activity;
      int statusCode = result.statusCode;
      // Other ordinals return Unit with no effect.
      if(ordinal != 0) {
         if(ordinal == 1) {
            // loadingDialog must be set before an ordinal-1 result arrives. If it is null, the
            // Kotlin uninitialized-property exception is thrown and no screen opens; the throw
            // null after it is never reached.
            Dialog loading = activity.loadingDialog;
            if(loading == null) {
               Intrinsics.throwUninitializedPropertyAccessException("loading");
               throw null;
            }

            loading.dismiss();
            if(statusCode == 401) {
               Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
               intent.setFlags(268468224);
               activity.startActivity(intent);
            } else {
               Intent intent = new Intent(activity, GeneralErrorActivity.class);
               intent.putExtra("condition", false);
               activity.startActivity(intent);
            }
         }
      } else if(statusCode == 200) {
         activity.sendPayment(true);
      } else {
         Intrinsics.checkNotNullParameter(activity, "activity");
         Intent intent = new Intent(activity, GeneralErrorActivity.class);
         intent.putExtra("condition", false);
         activity.startActivity(intent);
      }
      return Unit.INSTANCE;
   }
}
