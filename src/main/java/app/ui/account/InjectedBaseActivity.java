/*
 * Hilt base activity that creates one ActivityComponentManager per instance when first needed,
 * serves its generated component, and wraps the default view-model factory with Hilt's activity
 * factory. It keeps a SavedStateHandleHolder from onCreate until onDestroy. Its constructor
 * registers ActivityInjectorCallback with argument 1 as its context-available hook, and the
 * injected flag starts false with nothing in this class setting it.
 */
package app.ui.account;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import searchfilter.listeners.ActivityInjectorCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public SavedStateHandleHolder savedStateHolder;
    public boolean injected = false;

    public InjectedBaseActivity() {
        componentLock = new Object();
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 1));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is itself a generated component manager;
        // otherwise it stays null and onDestroy skips clearing it.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            savedStateHolder = holder;
            // A holder that reports itself invalid is given the activity's default view-model
            // creation extras; a valid holder is left as it is.
            if (holder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityHolder = savedStateHolder;
        if (activityHolder != null) {
            activityHolder.clear();
        }
    }
}
