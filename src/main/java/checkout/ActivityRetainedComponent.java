package checkout;

/**
 * The injector that the activity component gives CajaFormasPagoGuardadasActivity (saved cards).
 * CajaFormasPagoGuardadasInjector only checks the component's type.
 */
public interface ActivityRetainedComponent {
}
