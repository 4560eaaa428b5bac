/*
 * Gives the settings screen a lazily created injection component and triggers its one-time
 * injection as soon as a context exists, through the AjustesInjectListener registered in the
 * constructor. It also wraps the default ViewModel factory for injection and keeps a saved-state
 * holder, which onCreate() prepares and onDestroy() clears.
 */
package app.account.listeners;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AjustesBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Built at most once. volatile makes a finished manager visible to all threads, and the null
     * check repeated inside the lock stops two threads from each creating one.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * AjustesInjectListener sets this to true before injecting, so injection runs once per
     * instance.
     */
    public boolean injected = false;

    public AjustesBaseActivity() {
        // Injects the activity the first time its context becomes available.
        addOnContextAvailableListener(new AjustesInjectListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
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
        // Hilt's factory receives the activity's own default factory as the one it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = getApplication();
        // The holder is set up only when the application implements GeneratedComponentManager; otherwise
        // savedStateHolder stays null.
        if (context instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                // Extras are handed over only when the holder reports itself invalid.
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Covers the case where onCreate() never set the holder.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
