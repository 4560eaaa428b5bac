/*
 * Performs one-time injection of a DepartamentosActivity once its context is available.
 * InjectableActivity's constructor registers this listener, and the first callback asks the
 * activity's generated component to bind the activity.
 */
package app.departments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.departamentos.DepartamentosActivity;

public final class DepartmentsInjector implements OnContextAvailableListener {
    public final InjectableActivity activityRef;

    public DepartmentsInjector(InjectableActivity injectableActivity) {
        this.activityRef = injectableActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activityRef;
        // The injected flag turns later callbacks into no-ops, so bindActivity runs at most once
        // per activity instance.
        if (injectableActivity.injected) {
            return;
        }
        injectableActivity.injected = true;
        ((DepartmentsCallback) injectableActivity.generatedComponent()).bindActivity((DepartamentosActivity) injectableActivity);
    }
}
