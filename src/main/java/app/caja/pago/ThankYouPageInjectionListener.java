/*
 * Performs the one-time Hilt member injection of CajaThankYouPageActivity when its context becomes
 * available. The host must be that class and its component a ThankYouPageInjector, or a cast
 * fails.
 */
package app.caja.pago;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;

public final class ThankYouPageInjectionListener implements OnContextAvailableListener {

   public final ThankYouPageBaseActivity activity;


   public ThankYouPageInjectionListener(ThankYouPageBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      ThankYouPageBaseActivity activity = this.activity;
      if(!activity.injected) {
         // The flag is set before injecting, so a throwing inject still counts as done.
         activity.injected = true;
         ((ThankYouPageInjector)activity.generatedComponent()).inject((CajaThankYouPageActivity)activity);
      }

   }
}
