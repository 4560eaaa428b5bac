/*
 * Base activity that wires Hilt injection into the orders screen. The constructor registers
 * PedidosActivityInjectionListener, which injects the activity once a context is available. The
 * component manager is created lazily on first use and backs generatedComponent. ViewModels are
 * created through Hilt's activity factory. The saved-state holder is fetched in onCreate and
 * cleared in onDestroy.
 */
package app.pedidos.injection;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltPedidosActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * other threads reading it outside the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedState;
    /**
     * Set to true by the injection listener before it injects, so a second context callback does
     * not inject again.
     */
    public boolean injected = false;

    public HiltPedidosActivityBase() {
        addOnContextAvailableListener(new PedidosActivityInjectionListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check avoids taking componentLock once the manager
        // exists. The second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
        // Wraps the default factory so ViewModels can be created through Hilt's activity-level
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // retainedState is set only when the application implements GeneratedComponentManager;
        // otherwise it stays null and onDestroy skips it.
        if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (retainedState = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            retainedState.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local once before the null check, because retainedState stays null when
        // onCreate skipped the holder.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = retainedState;
        if (holder != null) {
            holder.clear();
        }
    }
}
