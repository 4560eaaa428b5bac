package app.departments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import componentowners.GeneratedComponentOwner;

import components.ActivityComponentManager;

import savedstate.ActivityHolder;

import ui.BaseActivity;

import viewmodels.DefaultViewModelFactories;

/**
 * Base activity that creates its component manager lazily and injects itself once a context is
 * available.
 */
public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final Object lock;
    public ActivityHolder savedStateHolder;

    public InjectableActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered at construction, so the listener is in place before any context event
        // arrives.
        addContextListener(new DepartmentsInjector(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field plus the second check under the lock create
        // only one manager, even when calls run concurrently.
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
        return getComponentManager().d();
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        return DefaultViewModelFactories.a(this, super.getViewModelFactory());
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state holder is set up only when the application is also a component owner.
        // Otherwise it stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentOwner) {
            ActivityHolder viewModelStoreOwnerCustom = getComponentManager().b();
            this.savedStateHolder = viewModelStoreOwnerCustom;
            if (viewModelStoreOwnerCustom.needsState()) {
                this.savedStateHolder.state = savedStateSource();
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        ActivityHolder viewModelStoreOwnerCustom = this.savedStateHolder;
        if (viewModelStoreOwnerCustom != null) {
            // Clears the state reference so it is not held beyond this activity.
            viewModelStoreOwnerCustom.state = null;
        }
    }
}
