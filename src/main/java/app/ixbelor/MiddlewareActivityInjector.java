package app.ixbelor;

import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareActivity;

/**
 * The component as the screen base's listener casts it: the screen has no injected fields, its view models come from the component's factory.
 */
public interface MiddlewareActivityInjector {
    void injectMellaVioMiddlewareActivity(MellaVioMiddlewareActivity activity);
}
