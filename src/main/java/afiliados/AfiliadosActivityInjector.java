package afiliados;

/**
 * The injector of AfiliadosMidlewareActivity, as the screen base's listener reaches it.
 */
public interface AfiliadosActivityInjector extends afiliados.tasks.ActivityGeneratedComponent {
}
