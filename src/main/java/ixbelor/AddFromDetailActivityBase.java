/*
 * Sets up Hilt for an activity subclass. The constructor registers a one-shot injection listener,
 * and the component manager is created lazily and then shared. View models are created through
 * Hilt's factory. A saved-state holder is filled in onCreate and cleared in onDestroy.
 */
package ixbelor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddFromDetailActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * The injector sets this so injection runs at most once per instance, even if the
     * context-available callback fires again.
     */
    public boolean injected = false;

    public AddFromDetailActivityBase() {
        // The listener fires when the framework dispatches context availability inside its
        // onCreate, ahead of subclass code that follows super.onCreate.
        addOnContextAvailableListener(new AddFromDetailInjector(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Uses double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
        // Wraps the framework's default factory so Hilt view models are built through the
        // component, with the original factory as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements GeneratedComponentManager, and it gets getDefaultViewModelCreationExtras() only
        // when isInvalid() returns true.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field stays null when onCreate never fetched a holder, so clear() is only called on
        // a holder that was actually obtained.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
