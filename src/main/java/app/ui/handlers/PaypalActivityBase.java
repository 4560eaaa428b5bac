/*
 * Sets up Hilt for a PayPal payment activity. The constructor registers a PaypalActivityInjector,
 * which runs when the activity's context becomes available. The component manager is created
 * lazily and backs generatedComponent. onCreate links the saved-state holder when the application
 * hosts a Hilt component, and onDestroy clears it.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class PaypalActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder contextWrapper;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Monitor for the double-checked creation in getComponentManager.
     */
    public final Object lock = new Object();
    /**
     * Set by PaypalActivityInjector so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public PaypalActivityBase() {
        addOnContextAvailableListener(new PaypalActivityInjector(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The volatile field plus a second check under the lock means concurrent callers all get
        // one manager instance.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the factory from the superclass.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call dispatches context-available listeners, so PaypalActivityInjector
        // has already run when the holder is read.
        super.onCreate(bundle);
        // contextWrapper is set only when the application implements GeneratedComponentManager. Its extras are set
        // only when isInvalid() returns true.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (this.contextWrapper = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.contextWrapper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Still null when onCreate skipped the assignment, hence the check before clear().
        dagger.hilt.android.internal.managers.SavedStateHandleHolder activityHolder = this.contextWrapper;
        if (activityHolder != null) {
            activityHolder.clear();
        }
    }
}
