package app.caja.tarjeta;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import appcompat.BaseActivity;
import components.GeneratedComponentOwner;
import savedstate.ActivityHolder;

public abstract class HiltComponentActivity extends BaseActivity implements GeneratedComponentOwner {

    public ActivityHolder savedStateComponent;

    public final Object componentLock = new Object();
    /**
     * volatile is required for the double-checked locking below to publish a fully built manager.
     */
    public volatile uc.a_2 componentManager;
    public boolean injected;

    public HiltComponentActivity() {
        injected = false;
        // Registered in the constructor, so it is in place before the context becomes available.
        addOnContextAvailableListener(new MensualidadesInjectionListener(this));
    }

    /**
     * Hands the creation extras to the saved state component when the application owns a generated component.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are handed over only when the application owns a generated component; otherwise
        // savedStateComponent stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentOwner) {
            savedStateComponent = getComponentManager().b();
            if (savedStateComponent.needsExtras()) {
                savedStateComponent.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Clears the extras held by the saved state component.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityHolder component = savedStateComponent;

        // Dropping the reference keeps the holder from retaining the extras past this activity.
        if (component != null) component.extras = null;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tc.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking
    public final uc.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new uc.a_2(this);
                }
            }
        }
        return componentManager;
    }
}
