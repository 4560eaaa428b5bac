/*
 * Base activity that hooks Hilt injection into the AppCompatActivity lifecycle. The constructor
 * registers a CajaFormasPagoActivityInjector, which injects once the context is available by
 * asking generatedComponent() for the component manager that is built on first use. That same
 * manager supplies the saved-state holder that onCreate may fill with creation extras and that
 * onDestroy clears.
 */
package checkout;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CajaFormasPagoActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a manager fully built
     * by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the injector before routing, so any later context callback skips injection.
     */
    public boolean injected = false;
    public SavedStateHandleHolder stateHandle;

    public CajaFormasPagoActivityBase() {
        addOnContextAvailableListener(new CajaFormasPagoActivityInjector(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the inner check stops two threads that both saw null from
        // building two managers.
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
        // Hands the superclass factory to the Hilt activity factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // stateHandle is assigned only when the application implements GeneratedComponentManager. Otherwise it stays
        // null and onDestroy skips it.
        if ((getApplication() instanceof GeneratedComponentManager) && (stateHandle = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            stateHandle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityHolder = stateHandle;
        // Drops the stored getDefaultViewModelCreationExtras() value so the handle does not keep it past this activity.
        if (activityHolder != null) {
            activityHolder.clear();
        }
    }
}
