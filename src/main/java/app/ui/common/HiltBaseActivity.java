/*
 * Base activity that wires Hilt injection by hand. The constructor registers InjectorCallback,
 * which injects once when the context becomes available. The activity component manager is created
 * lazily under a lock, and ViewModel factories are routed through Hilt. A saved-state holder is
 * prepared in onCreate and cleared in onDestroy.
 */
package app.ui.common;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile lets the unlocked first check in componentManager see a fully built manager, while
     * the second check inside the lock stops two threads from each creating one.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder contextHolder;

    public HiltBaseActivity() {
        // This is registered in the constructor because context-available listeners are dispatched
        // during ComponentActivity.onCreate, before subclass code that follows super.onCreate.
        addOnContextAvailableListener(new InjectorCallback(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is kept and filled only when the application implements GeneratedComponentManager and the
        // holder's isInvalid() is true.
        if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.contextHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder activityHolder = this.contextHolder;
        // onDestroy can run with no holder when onCreate never set one, which is why the null
        // check is needed.
        if (activityHolder != null) {
            activityHolder.clear();
        }
    }
}
