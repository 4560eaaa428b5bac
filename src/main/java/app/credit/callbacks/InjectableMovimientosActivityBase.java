/*
 * Gives its subclass a lazily built Hilt activity component and a Hilt-aware ViewModel factory.
 * The constructor registers a MovimientosInjectionCallback, which ComponentActivity dispatches
 * from its onCreate. That callback sets injected and passes the activity to the component's
 * onMovimientosOpened. With a Hilt Application, onCreate fetches the SavedStateHandleHolder and
 * onDestroy clears it.
 */
package app.credit.callbacks;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableMovimientosActivityBase extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * volatile pairs with the double-checked lock below, so readers outside the lock never see a
     * half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * MovimientosInjectionCallback sets this before injecting, so a repeated context callback does
     * not inject twice.
     */
    public boolean injected = false;
    public SavedStateHandleHolder presenterHolder; // set during onCreate

    public InjectableMovimientosActivityBase() {
        // runs the injection once the activity's context is available
        addOnContextAvailableListener(new MovimientosInjectionCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked creation: only the first caller that finds null under componentLock
        // builds the manager.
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
        if (application instanceof GeneratedComponentManager) {
            // Skipped when the Application is not a Hilt GeneratedComponentManager, and then
            // presenterHolder stays null. An invalid holder is seeded with the default creation
            // extras.
            presenterHolder = getComponentManager().getSavedStateHandleHolder();
            if (presenterHolder.isInvalid()) {
                presenterHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // onDestroy is final, so subclasses cannot replace this teardown.
        super.onDestroy();
        // clear the cached activity when the Activity is destroyed
        if (presenterHolder != null) {
            presenterHolder.clear();
        }
    }
}
