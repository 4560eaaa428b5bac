package app.ixbelor;

/**
 * The injector that the activity component gives MellaVioMiddlewareActivity. MiddlewareInjectListener
 * only checks the component's type.
 */
public interface MiddlewareActivityInjector {
}
