/*
 * Gives its subclass a lazily built Hilt activity component and a Hilt-aware ViewModel factory.
 * The constructor registers a PagarTarjetaInjectionCallback, which ComponentActivity dispatches
 * from its onCreate. That callback sets injected and passes the activity to the component's
 * onCreditCardSelected. With a Hilt Application, onCreate fetches the SavedStateHandleHolder and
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

public abstract class InjectablePagarTarjetaActivityBase extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Built once by getComponentManager. volatile lets the unlocked first check see the finished
     * object.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * PagarTarjetaInjectionCallback flips this to true before injecting, so a second context
     * callback does nothing.
     */
    public boolean injected = false;
    public SavedStateHandleHolder presenterHolder; // set during onCreate

    public InjectablePagarTarjetaActivityBase() {
        // runs the injection once the activity's context is available
        addOnContextAvailableListener(new PagarTarjetaInjectionCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second null test inside the lock prevents two managers when
        // two threads race here.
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
        // With a non-Hilt Application, presenterHolder is never fetched and stays null. Subclasses
        // overriding onCreate must call super to keep this step.
        if (application instanceof GeneratedComponentManager) {
            presenterHolder = getComponentManager().getSavedStateHandleHolder();
            if (presenterHolder.isInvalid()) {
                presenterHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Final, so a subclass cannot skip clearing the holder.
        super.onDestroy();
        // clear the cached activity when the Activity is destroyed
        if (presenterHolder != null) {
            presenterHolder.clear();
        }
    }
}
