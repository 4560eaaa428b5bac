/*
 * Base activity that wires Hilt injection and view-model support for DepartamentosActivity. Its
 * constructor registers a DepartmentsInjector, which calls generatedComponent() once the context
 * is available. That call lazily creates a single ActivityComponentManager per activity. onCreate
 * takes the SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package app.departments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile together with lock gives double-checked locking, so concurrent callers all see one
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by DepartmentsInjector just before binding, so injection happens only once.
     */
    public boolean injected;
    public final Object lock;
    public SavedStateHandleHolder savedStateHolder;

    public InjectableActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new DepartmentsInjector(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory so view models with injected
        // dependencies can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is itself a Hilt component manager;
        // otherwise savedStateHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder viewModelStoreOwnerCustom = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHolder = viewModelStoreOwnerCustom;
            // An invalid holder receives the default creation extras so saved-state handles can be
            // built for this activity.
            if (viewModelStoreOwnerCustom.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelStoreOwnerCustom = this.savedStateHolder;
        if (viewModelStoreOwnerCustom != null) {
            viewModelStoreOwnerCustom.clear();
        }
    }
}
