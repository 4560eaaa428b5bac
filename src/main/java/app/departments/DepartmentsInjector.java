package app.departments;

import com.melvirel.sanborns.ui.departamentos.DepartamentosActivity;

import contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context becomes available.
 */
public final class DepartmentsInjector implements OnContextAvailableListener {
    public final InjectableActivity activityRef;

    public DepartmentsInjector(InjectableActivity injectableActivity) {
        this.activityRef = injectableActivity;
    }

    @Override // contextaware.OnContextAvailableListener
    public final void a() {
        InjectableActivity injectableActivity = this.activityRef;
        // The injected flag turns later calls into no-ops, so bindActivity runs at most once per
        // instance.
        if (injectableActivity.injected) {
            return;
        }
        // The cast throws if the activity is any other InjectableActivity subclass.
        injectableActivity.injected = true;
        ((DepartmentsCallback) injectableActivity.generatedComponent()).bindActivity((DepartamentosActivity) injectableActivity);
    }
}
