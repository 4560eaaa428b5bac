/*
 * Provides Hilt plumbing for an activity subclass. An injection listener is added in the
 * constructor, and a single component manager is created on first use. The default view-model
 * factory is Hilt's. A saved-state holder is prepared in onCreate and released in onDestroy.
 */
package ixbelor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddProductSizeActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice; AddProductSizeInjector sets it to true.
     */
    public boolean injected = false;

    public AddProductSizeActivityBase() {
        // The listener must exist before onCreate, where the framework dispatches context
        // availability.
        addOnContextAvailableListener(new AddProductSizeInjector(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // With two null checks, one outside and one inside the lock, and a volatile field, most
        // callers skip locking while concurrent first calls still create just one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's own factory to Hilt as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application implementing GeneratedComponentManager gets a holder, and getDefaultViewModelCreationExtras() is stored only when isInvalid()
        // is true.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A local copy of the field; clear() is skipped when onCreate never assigned a holder.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
