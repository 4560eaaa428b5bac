/*
 * Gives its subclass a lazily built Hilt activity component, shared through generatedComponent,
 * and a Hilt-aware ViewModel factory. The constructor registers an ActivityInjectionListener as a
 * context-available listener. androidx ComponentActivity dispatches it from its onCreate, before
 * the rest of this onCreate runs. With a Hilt Application, onCreate fetches the
 * SavedStateHandleHolder and onDestroy clears it.
 */
package app.credit.callbacks;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.caja.pago.ActivityInjectionListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableElegirTarjetaActivityBase extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Written only inside the synchronized block. volatile makes the finished object visible to
     * threads reading it outside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder presenterHolder; // set during onCreate

    public InjectableElegirTarjetaActivityBase() {
        // runs the injection once the activity's context is available
        addOnContextAvailableListener(new ActivityInjectionListener(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so ViewModels can be built through the
        // standard ViewModelProvider path.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // The first null test avoids locking once the manager exists. The second test, under
        // componentLock, stops two threads from each creating one.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // presenterHolder is only set when the Application is itself a Hilt
        // GeneratedComponentManager. Otherwise it stays null, which is why onDestroy checks it.
        if (application instanceof GeneratedComponentManager) {
            presenterHolder = getComponentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it is given this activity's default
            // ViewModel creation extras before use.
            if (presenterHolder.isInvalid()) {
                presenterHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear the cached activity when the Activity is destroyed
        if (presenterHolder != null) {
            presenterHolder.clear();
        }
    }
}
