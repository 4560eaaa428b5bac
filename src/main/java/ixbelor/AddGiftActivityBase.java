/*
 * Sets up Hilt for an activity subclass. Construction registers a one-shot injection listener, and
 * the component manager is created lazily and shared. View models are created through Hilt's
 * factory. The saved-state holder is filled in onCreate and cleared in onDestroy.
 */
package ixbelor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddGiftActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * AddGiftInjector flips this on its first run, and later context callbacks then skip
     * injection.
     */
    public boolean injected = false;

    public AddGiftActivityBase() {
        // It is registered in the constructor so the callback is in place before the framework
        // dispatches context availability during onCreate.
        addOnContextAvailableListener(new AddGiftInjector(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check comes first so most calls skip locking; the volatile field and the
        // recheck under componentManagerLock ensure only one manager is built and that it is seen
        // fully constructed.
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
        // Hilt's activity factory wraps the framework default and uses it as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only for an application implementing GeneratedComponentManager, and it receives getDefaultViewModelCreationExtras()
        // only when isInvalid() returns true.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when it was never fetched, for example for an application that is not
        // a GeneratedComponentManager.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
