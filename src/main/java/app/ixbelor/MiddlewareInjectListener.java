/*
 * When the context becomes available for the first time, sets MiddlewareActivityBase's injected
 * flag and checks that its generated component is a MiddlewareActivityInjector and that the
 * activity is a MellaVioMiddlewareActivity. Later calls return at once. No injection method is
 * invoked here.
 */
package app.ixbelor;

import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MiddlewareInjectListener implements OnContextAvailableListener {
    public final MiddlewareActivityBase activity;

    public MiddlewareInjectListener(MiddlewareActivityBase middlewareActivityBase) {
        this.activity = middlewareActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        MiddlewareActivityBase middlewareActivityBase = this.activity;
        if (middlewareActivityBase.injected) {
            return;
        }
        middlewareActivityBase.injected = true;
        // Both casts throw ClassCastException if generatedComponent() or this activity is not of
        // the expected type.
        MiddlewareActivityInjector injector = (MiddlewareActivityInjector) middlewareActivityBase.generatedComponent();
        MellaVioMiddlewareActivity middlewareActivity = (MellaVioMiddlewareActivity) middlewareActivityBase;
        // getClass() dereferences the injector, so a null component fails here with a
        // NullPointerException.
        injector.getClass();
    }
}
