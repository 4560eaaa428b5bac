/*
 * Creates the component manager lazily under a lock and keeps its saved-state holder from onCreate
 * until onDestroy. The default view model factory is routed through the generated activity
 * factory.
 */
package app.clicklisteners;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * The injectable base of the cart screen (CarritoActivity): it owns the activity's generated
 * component and registers DeferredCartCallback, which injects the screen once when its context
 * becomes available.
 */
public abstract class EventStore extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder holder;
    /**
     * Declared volatile so that a thread seeing it non-null outside the lock also sees a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public EventStore() {
        addOnContextAvailableListener(new DeferredCartCallback(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked: the second test inside the lock stops two threads that both saw null
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that owns a generated component hands out a holder.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // holder is set only here; when the check above fails it stays null, which onDestroy
            // guards against.
            holder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid; a valid holder keeps
            // what it already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own factory is passed in as the delegate that the generated factory
        // falls back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
