package app.ixbelor;

import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareActivity;

import e.b_2;

public final class MiddlewareInjectListener implements b_2 {
    public final MiddlewareActivityBase activity;

    public MiddlewareInjectListener(MiddlewareActivityBase middlewareActivityBase) {
        this.activity = middlewareActivityBase;
    }

    @Override
    public final void a() {
        MiddlewareActivityBase middlewareActivityBase = this.activity;
        // The flag makes this run at most once and is set before the casts.
        if (middlewareActivityBase.injected) {
            return;
        }
        middlewareActivityBase.injected = true;
        // Both casts throw ClassCastException if d() or this activity is not of the expected type.
        MiddlewareActivityInjector injector = (MiddlewareActivityInjector) middlewareActivityBase.d();
        MellaVioMiddlewareActivity middlewareActivity = (MellaVioMiddlewareActivity) middlewareActivityBase;
        injector.getClass();
    }
}
