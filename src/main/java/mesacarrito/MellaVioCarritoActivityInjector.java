package mesacarrito;

/**
 * The injector of MellaVioCarritoActivity, as the screen base's listener reaches it.
 */
public interface MellaVioCarritoActivityInjector extends app.mellavio.MellaVioComponent {
}
