/*
 * Base activity that plugs into Hilt. The constructor registers a ComponentInjector to run once a
 * context is available, and generatedComponent builds the component through a lazily created
 * ActivityComponentManager. onCreate fetches that manager's SavedStateHandleHolder and onDestroy
 * clears it. The default ViewModel factory is Hilt's activity factory wrapped around the
 * superclass factory.
 */
package app.search.algolia;

import app.credit.callbacks.ComponentInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check in getComponentManager sees a fully built manager. It
     * is written only inside the componentLock block.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHelper;

    public InjectableActivity() {
        this.addOnContextAvailableListener(new ComponentInjector(this, 1));
    }

    // Lazily creates the component manager with double-checked locking
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up only when the application implements GeneratedComponentManager; otherwise componentHelper stays
        // null, which onDestroy tolerates.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.componentHelper = this.getComponentManager().getSavedStateHandleHolder();
            // An invalid holder receives the activity's default ViewModel creation extras; a valid
            // one is left as it is.
            if (this.componentHelper.isInvalid()) {
                this.componentHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.componentHelper != null) {
            this.componentHelper.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
