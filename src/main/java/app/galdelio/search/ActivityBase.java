/*
 * Abstract activity base that wires a Hilt activity component into the activity lifecycle. The
 * constructor registers a SwitchInjectionCallback, which receives this activity and 1, as a
 * listener that runs once a context is available. The component manager is built lazily with
 * double-checked locking and backs generatedComponent. onCreate takes a saved-state holder only
 * when the application also exposes a generated component, and onDestroy clears that holder.
 */
package app.galdelio.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.credito.listeners.SwitchInjectionCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder holder;

    public ActivityBase() {
        addOnContextAvailableListener(new SwitchInjectionCallback(this, 1));
    }

    public final ActivityComponentManager getComponentManager() {
        // The first null check skips the lock on every later call; the second check inside the
        // lock stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Wraps the superclass factory, so view models requested without an explicit factory are
        // created through DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application has no generated component, holder stays null, which is why
        // onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            holder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it gets the activity's defaults
            // before any saved-state view model is built.
            if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (holder != null) holder.clear();
    }
}
