package monedero;

/**
 * The injector of CajaMonederoActivity, as the screen base's listener reaches it.
 */
public interface CajaMonederoActivityInjector extends app.ui.caja.CajaComponent {
}
