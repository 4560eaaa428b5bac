package mesa.regalos.pago;

import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar2Activity;

/**
 * The injector that the activity component gives MellaVioFinalizar2Activity (finish a gift
 * purchase, step 2); MellaVioFinalizar2InjectionListener calls it once the context is ready.
 */
public interface MellaVioFinalizar2Activity_GeneratedInjector {
    void injectMellaVioFinalizar2Activity(MellaVioFinalizar2Activity activity);
}
