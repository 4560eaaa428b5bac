/*
 * Reacts to an ApiResult for the thank-you screen. On ordinal 0, a 200 triggers
 * activity.sendPayment(false) and any other code opens GeneralErrorActivity. On ordinal 1, a 401
 * opens the session-close screen and any other code opens GeneralErrorActivity. Unlike
 * ThankYouShowLoadingHandler, it touches no loading dialog and passes false instead of true.
 */
package app.caja.pago;

import android.content.Intent;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import api.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThankYouHideLoadingHandler extends Lambda implements Function1 {

   public final CajaThankYouPageActivity activity;

   public ThankYouHideLoadingHandler(CajaThankYouPageActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      ApiResult result = (ApiResult)value;
      int ordinal = result.status.ordinal();
      CajaThankYouPageActivity activity = this.activity;
      int statusCode = result.statusCode;
      // Any ordinal other than 0 or 1 does nothing.
      if(ordinal != 0) {
         if(ordinal == 1) {
            if(statusCode == 401) {
               Intrinsics.checkNotNullParameter(activity, "activity");
               Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
               // setFlags overwrites the intent's existing flags instead of adding to them.
               intent.setFlags(268468224);
               activity.startActivity(intent);
            } else {
               Intrinsics.checkNotNullParameter(activity, "activity");
               Intent intent = new Intent(activity, GeneralErrorActivity.class);
               // Every error route in this handler sets the "condition" extra to false.
               intent.putExtra("condition", false);
               activity.startActivity(intent);
            }
         }
      } else if(statusCode == 200) {
         activity.sendPayment(false);
      } else {
         Intrinsics.checkNotNullParameter(activity, "activity");
         Intent intent = new Intent(activity, GeneralErrorActivity.class);
         intent.putExtra("condition", false);
         activity.startActivity(intent);
      }
      return Unit.INSTANCE;
   }
}
