/*
 * Sets up Hilt for the PayPal monthly-plan activity. The constructor registers a
 * PaypalMesesActivityInjector, which runs once a context is available. The component manager is
 * created lazily under a lock and backs generatedComponent. The saved-state holder is linked in
 * onCreate and released in onDestroy.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class PaypalMesesActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder contextWrapper;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Monitor for the double-checked creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Flipped by PaypalMesesActivityInjector so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public PaypalMesesActivityBase() {
        addOnContextAvailableListener(new PaypalMesesActivityInjector(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The volatile read plus a second check under the lock gives every caller the same manager
        // instance.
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
        // Wraps the factory from the superclass with Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call dispatches context-available listeners, so the injector runs before
        // the holder is read.
        super.onCreate(bundle);
        // Assigned only when the application implements GeneratedComponentManager. The extras are set only if isInvalid()
        // returns true.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (this.contextWrapper = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.contextWrapper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder activityHolder = this.contextWrapper;
        // Null when onCreate skipped the assignment. Clearing releases what getDefaultViewModelCreationExtras() returned once
        // the activity is gone.
        if (activityHolder != null) {
            activityHolder.clear();
        }
    }
}
