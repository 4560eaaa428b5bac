/*
 * Base activity that connects an AppCompatActivity to Hilt-style dependency injection. It creates
 * one ActivityComponentManager on first use and builds the generated component and the ViewModel
 * factory from it. In onCreate it takes the manager's SavedStateHandleHolder, and onDestroy clears
 * it. The constructor registers a context-available listener built with this activity and 2.
 */
package app.mellavio;

import R3.ContextAvailableListener;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a thread passing the unlocked null check in getActivityComponent sees a
     * fully built manager written by another thread.
     */
    public volatile ActivityComponentManager activityComponent;
    /**
     * Guards only the creation of activityComponent.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set only in onCreate, so it is null before onCreate runs and whenever the application is not
     * a GeneratedComponentManager.
     */
    public SavedStateHandleHolder retainedManager;

    public BaseInjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    /**
     * Double-checked locking. The second null check inside the lock stops two threads that both
     * saw null from each creating a manager.
     */
    public final ActivityComponentManager getActivityComponent() {
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponent;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so ViewModels are created through
        // the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is created only when the application is also a GeneratedComponentManager;
        // otherwise retainedManager stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getActivityComponent().getSavedStateHandleHolder();
            this.retainedManager = holder;
            // Only an invalid holder is given the activity's default creation extras; a valid
            // holder keeps the extras it already has.
            if (holder.isInvalid()) {
                this.retainedManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose onCreate never assigned a holder.
        SavedStateHandleHolder activityHolder = this.retainedManager;
        if (activityHolder != null) {
            activityHolder.clear();
        }
    }
}
