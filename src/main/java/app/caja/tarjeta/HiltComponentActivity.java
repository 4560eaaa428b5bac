/*
 * Base activity that wires Hilt injection. It lazily creates one ActivityComponentManager per
 * instance, exposes its generated component and supplies Hilt's view model factory. It also ties a
 * SavedStateHandleHolder to the activity's lifetime. The constructor registers
 * MensualidadesInjectionListener, which reads the injected flag and calls generatedComponent, so
 * the component manager must be reachable as soon as the context is available.
 */
package app.caja.tarjeta;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder savedStateComponent;

    public final Object componentLock = new Object();
    /**
     * volatile, so the unlocked first read in getComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Flipped by the context-available listener so its injection block runs only once per
     * instance.
     */
    public boolean injected;

    public HiltComponentActivity() {
        injected = false;
        addOnContextAvailableListener(new MensualidadesInjectionListener(this));
    }

    /**
     * Hands the creation extras to the saved state component when the application owns a generated component.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the application is not a generated component manager, savedStateComponent stays
        // null; onDestroy checks for that case.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateComponent = getComponentManager().getSavedStateHandleHolder();
            if (savedStateComponent.isInvalid()) {
                savedStateComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Clears the extras held by the saved state component.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder component = savedStateComponent;

        if (component != null) component.clear();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's default factory so Hilt can create view models while keeping the
        // default as a fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
