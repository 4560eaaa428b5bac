/*
 * Base activity giving CreditoElegirTarjetaActivity Hilt injection. An ElegirTarjetaInjector
 * registered in the constructor injects once, on the first context-available callback, using the
 * component from the lazily created component manager. The saved-state holder is fetched in
 * onCreate and cleared in onDestroy, both only when the application implements
 * GeneratedComponentManager; when the holder is invalid, onCreate first sets the default
 * view-model creation extras on it.
 */
package app.credit.callbacks;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ElegirTarjetaInjectableActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * volatile for the double-checked locking in getComponentManager, so an unlocked read never
     * observes a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice; ElegirTarjetaInjector sets it before calling the component.
     */
    public boolean injected = false;

    public ElegirTarjetaInjectableActivity() {
        // Unlike the other injectable bases here, this injector takes no id and has a single
        // injection path.
        addOnContextAvailableListener(new ElegirTarjetaInjector(this));
    }

    // Creates the component manager lazily with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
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

    public SavedStateHandleHolder viewModelBridge;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        if (application instanceof GeneratedComponentManager) {
            viewModelBridge = getComponentManager().getSavedStateHandleHolder();
            if (viewModelBridge.isInvalid()) {
                viewModelBridge.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder bridge = viewModelBridge;
        // viewModelBridge stays null unless the application is a GeneratedComponentManager, hence the check before
        // clearing.
        if (bridge != null) {
            bridge.clear();
        }
    }
}
