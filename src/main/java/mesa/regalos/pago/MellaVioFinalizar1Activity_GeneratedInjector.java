package mesa.regalos.pago;

import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar1Activity;

/**
 * The component as the screen base's listener casts it: the screen has no injected fields, its view models come from the component's factory.
 */
public interface MellaVioFinalizar1Activity_GeneratedInjector {
    void injectMellaVioFinalizar1Activity(MellaVioFinalizar1Activity activity);
}
