package app.caja.pago;

import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;

public final class ThankYouPageInjectionListener implements e.b_2 {

   public final ThankYouPageBaseActivity activity;


   public ThankYouPageInjectionListener(ThankYouPageBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a() {
      ThankYouPageBaseActivity activity = this.activity;
      // Injects CajaThankYouPageActivity at most once; the host must be that subclass or the cast
      // fails.
      if(!activity.injected) {
         activity.injected = true;
         ((ThankYouPageInjector)activity.d()).inject((CajaThankYouPageActivity)activity);
      }

   }
}
