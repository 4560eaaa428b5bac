package mesa.regalos.pago;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar2Activity;

public final class MellaVioFinalizar2InjectionListener implements OnContextAvailableListener {

   public final MellaVioFinalizar2BaseActivity activity;


   public MellaVioFinalizar2InjectionListener(MellaVioFinalizar2BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      MellaVioFinalizar2BaseActivity activity = this.activity;
      // Injects at most once. generatedComponent() must return a MellaVioFinalizar2Activity_GeneratedInjector
      // and the host must be a MellaVioFinalizar2Activity, or a cast fails.
      if(!activity.injected) {
         activity.injected = true;
         ((MellaVioFinalizar2Activity_GeneratedInjector)activity.generatedComponent()).injectMellaVioFinalizar2Activity((MellaVioFinalizar2Activity)activity);
      }

   }
}
