package mellavio;

/**
 * The injector of MellaVioMiddlewareActivity, as the screen base's listener reaches it.
 */
public interface MellaVioMiddlewareActivityInjector extends app.ixbelor.MiddlewareActivityInjector {
}
