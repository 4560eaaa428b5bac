/*
 * Base activity that works with Hilt. It lazily creates one ActivityComponentManager per instance,
 * exposes that manager's generated component, and routes default view-model creation through
 * Hilt's factories. It also ties a saved-state holder to onCreate and onDestroy. The constructor
 * registers an ActivityInjector of kind 0, so injection runs when the context becomes available.
 */
package app.checkout;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked locking in getComponent hand a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock object used by getComponent alone in this class.
     */
    public final Object componentLock = new Object();
    public SavedStateHandleHolder stateHolder;
    /**
     * Written by ActivityInjector before it fetches the component, so a second context callback
     * skips injection.
     */
    public boolean injected = false;

    public final ActivityComponentManager getComponent() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory and gets it as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application does not implement GeneratedComponentManager, which leaves stateHolder null;
        // onDestroy allows for that.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            SavedStateHandleHolder ah = getComponent().getSavedStateHandleHolder();
            this.stateHolder = ah;
            // An invalid holder is given the activity's default creation extras; a valid one is
            // left as it is.
            if (ah.isInvalid()) {
                this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder ah = this.stateHolder;
        if (ah != null) {
            // Clears the holder whenever the activity is destroyed.
            ah.clear();
        }
    }

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before the first
        // context-available callback.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

}
