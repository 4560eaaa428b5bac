/*
 * Works as a Hilt base activity. It lazily builds a single ActivityComponentManager, hands out
 * that manager's generated component, and routes default ViewModel creation through Hilt's
 * activity factory. It also keeps a SavedStateHandleHolder for the activity's lifetime. The
 * constructor registers a Crear6ComponentListener, which the androidx context-aware helper calls
 * during super.onCreate. onCreate then fills the holder, and onDestroy clears it.
 */
package app.mellavio.crear;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentBaseActivity6 extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder contextHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Only the creation step inside componentManager() locks on this object.
     */
    public final Object componentLock = new Object();
    /**
     * Crear6ComponentListener sets this on its first callback, so the injection step runs at most
     * once per activity instance.
     */
    public boolean injected = false;

    public ComponentBaseActivity6() {
        addOnContextAvailableListener(new Crear6ComponentListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: at most one ActivityComponentManager is
        // created, even when several threads arrive here first.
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
        // The inherited factory is passed as the fallback, so view models that Hilt cannot build
        // still come from the standard factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // contextHolder is only set when the application implements GeneratedComponentManager.
        // Otherwise it stays null, which onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.contextHolder = componentManager().getSavedStateHandleHolder();
            if (this.contextHolder.isInvalid()) {
                this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy() runs before the holder is cleared. The field is read once into a
        // local, so the null check and clear() act on the same reference.
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder activityHolder = this.contextHolder;
        if (activityHolder != null) {
            activityHolder.clear();
        }
    }
}
