package finalizarpago;

import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar2Activity;

/**
 * Injects MellaVioFinalizar2Activity (its fields from the app's component).
 */
public interface MellaVioFinalizar2ActivityInjector extends mesa.regalos.pago.MellaVioFinalizar2Activity_GeneratedInjector {
    void injectMellaVioFinalizar2Activity(MellaVioFinalizar2Activity instance);
}
