/*
 * Base activity that wires the reviews screen into Hilt. It lazily creates an
 * ActivityComponentManager, exposes that manager's generated component, and installs Hilt's
 * activity view-model factory. The constructor registers InjectionCallback, which injects through
 * generatedComponent() once the context is available. onCreate takes the saved-state holder from
 * the component manager and onDestroy clears it, so both depend on the manager created here.
 */
package app.reviews.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ReviewsBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked creation publish a fully built manager to every thread that
     * reads the field.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by InjectionCallback so that injection runs only once, even if the context callback
     * fires again.
     */
    public boolean injected = false;
    /**
     * Stays null unless onCreate found an application that implements GeneratedComponentManager,
     * and onDestroy checks for that null.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder modelHolder;

    public ReviewsBaseActivity() {
        addOnContextAvailableListener(new InjectionCallback(this));
    }

    // Lazily creates the component manager with double-checked locking.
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

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, which returns the factory
        // actually used.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the application implements GeneratedComponentManager; the extras are stored
        // only if isInvalid() returns true.
        if (getApplication() instanceof GeneratedComponentManager && (modelHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            modelHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder activityHolder = this.modelHolder;
        if (activityHolder == null) {
            return;
        }
        activityHolder.clear();
    }
}
