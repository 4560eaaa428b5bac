/*
 * Provides Hilt dependency injection for the home activity. The constructor registers a
 * HomeInjectListener, which later calls generatedComponent(), and that call creates the
 * ActivityComponentManager lazily through getComponentManager. onCreate gets the
 * SavedStateHandleHolder from the same manager and supplies view-model creation extras when the
 * holder is invalid. onDestroy clears that holder. The view-model factory is the default one
 * wrapped by Hilt's activity factory.
 */
package app.ixbelor;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HomeActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder bindingHolder;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so Hilt can fall back to it for view models it does
        // not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding happens only when the application implements GeneratedComponentManager. Otherwise
        // bindingHolder stays null, which onDestroy tolerates.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.bindingHolder = holder;
            // Extras are set only on an invalid holder; a valid holder keeps the extras it already
            // has.
            if (holder.isInvalid()) {
                this.bindingHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder activityHolder = this.bindingHolder;
        if (activityHolder != null) {
            activityHolder.clear();
        }
    }

    /**
     * lock guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;
    /**
     * Set by HomeInjectListener so injection runs at most once per activity instance.
     */
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // This is double-checked creation: volatile lets the unlocked read see a manager another
        // thread has published, and the second check under the lock stops two managers from being
        // built.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public HomeActivityBase() {
        // The listener is added in the constructor so injection happens as soon as a context is
        // available, before onCreate's body uses the component.
        addOnContextAvailableListener(new HomeInjectListener(this));
    }
}
