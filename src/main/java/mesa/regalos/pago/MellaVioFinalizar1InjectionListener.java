package mesa.regalos.pago;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar1Activity;

public final class MellaVioFinalizar1InjectionListener implements OnContextAvailableListener {

   public final MellaVioFinalizar1BaseActivity activity;


   public MellaVioFinalizar1InjectionListener(MellaVioFinalizar1BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      MellaVioFinalizar1BaseActivity activity = this.activity;
      // Runs at most once per instance; the host must be a MellaVioFinalizar1Activity or the
      // cast fails.
      if(!activity.injected) {
         activity.injected = true;
         // the injector has no members to inject here, only the casts remain
         MellaVioFinalizar1Activity_GeneratedInjector injector = (MellaVioFinalizar1Activity_GeneratedInjector)activity.generatedComponent();
         MellaVioFinalizar1Activity finalizarActivity = (MellaVioFinalizar1Activity)activity;
         // Throws NullPointerException if generatedComponent() returned null, so a missing component still fails
         // here.
         injector.getClass();
      }

   }
}
