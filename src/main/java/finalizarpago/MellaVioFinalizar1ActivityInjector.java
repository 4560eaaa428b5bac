package finalizarpago;

/**
 * The injector of MellaVioFinalizar1Activity, as the screen base's listener reaches it.
 */
public interface MellaVioFinalizar1ActivityInjector extends mesa.regalos.pago.MellaVioFinalizar1Activity_GeneratedInjector {
}
