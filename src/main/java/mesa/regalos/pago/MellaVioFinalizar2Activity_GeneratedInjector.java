package mesa.regalos.pago;

import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar2Activity;

/**
 * The component as the screen base's listener casts it; the inject method is the one of MellaVioFinalizar2ActivityInjector.
 */
public interface MellaVioFinalizar2Activity_GeneratedInjector {
    void injectMellaVioFinalizar2Activity(MellaVioFinalizar2Activity activity);
}
