package mesa.regalos.pago;

/**
 * The injector that the activity component gives MellaVioFinalizar1Activity (finish a gift
 * purchase, step 1). MellaVioFinalizar1InjectionListener only checks the component's type.
 */
public interface MellaVioFinalizar1Activity_GeneratedInjector {
}
