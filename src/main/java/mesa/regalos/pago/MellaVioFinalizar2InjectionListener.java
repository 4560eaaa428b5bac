package mesa.regalos.pago;

import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar2Activity;

public final class MellaVioFinalizar2InjectionListener implements e.b_2 {

   public final MellaVioFinalizar2BaseActivity activity;


   public MellaVioFinalizar2InjectionListener(MellaVioFinalizar2BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a() {
      MellaVioFinalizar2BaseActivity activity = this.activity;
      // Injects at most once. d() must return a MellaVioFinalizar2Activity_GeneratedInjector
      // and the host must be a MellaVioFinalizar2Activity, or a cast fails.
      if(!activity.injected) {
         activity.injected = true;
         ((MellaVioFinalizar2Activity_GeneratedInjector)activity.d()).injectMellaVioFinalizar2Activity((MellaVioFinalizar2Activity)activity);
      }

   }
}
