package app.caja.pago;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.credit.callbacks.InjectableElegirTarjetaActivityBase;
import app.credit.callbacks.UserHaveCreditCallback;

import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;

/**
 * Kind 0 expects an InjectableComponentActivity host, and any other kind an
 * InjectableElegirTarjetaActivityBase. A mismatched host fails with ClassCastException in onContextAvailable().
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {

   public final int kind;
   public final AppCompatActivity host;


   public ActivityInjectionListener(AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.host = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      switch(this.kind) {
      case 0: {
         InjectableComponentActivity activity = (InjectableComponentActivity)this.host;
         // The injected flag makes this run at most once per activity instance.
         if(!activity.injected) {
            activity.injected = true;
            // the injector has no members to inject here, only the casts remain
            CajaConfirmarPagoInjector injector = (CajaConfirmarPagoInjector)activity.generatedComponent();
            CajaConfirmarPagoActivity confirmActivity = (CajaConfirmarPagoActivity)activity;
            // Throws NullPointerException if generatedComponent() returned null.
            injector.getClass();
         }

         return;
      }
      default: {
         InjectableElegirTarjetaActivityBase activity = (InjectableElegirTarjetaActivityBase)this.host;
         if(!activity.injected) {
            activity.injected = true;
            ((UserHaveCreditCallback)activity.generatedComponent()).onUserHaveCredit((UserHaveCreditActivity)activity);
         }

         return;
      }
      }
   }
}
