/*
 * Gives its subclass a lazily built Hilt activity component and a Hilt-aware ViewModel factory.
 * The constructor registers an EstadoCuentaInjector as a context-available listener. androidx
 * ComponentActivity dispatches such listeners from its onCreate, so that listener has run by the
 * time super.onCreate returns here. When the Application is a Hilt GeneratedComponentManager,
 * onCreate also fetches the SavedStateHandleHolder and onDestroy clears it.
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

public abstract class InjectableAsociarActivityBase extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * volatile so that a thread skipping the lock still sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder presenterHolder; // set during onCreate

    public InjectableAsociarActivityBase() {
        // runs the injection once the activity's context is available
        addOnContextAvailableListener(new EstadoCuentaInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the normal factory with Hilt's activity factory, so ViewModels requested through
        // ViewModelProvider can be built by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // This is double-checked locking. The inner null test keeps two threads that both saw null
        // from building two managers.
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
        // Outside a Hilt Application, presenterHolder stays null, and the null check in onDestroy
        // relies on that. Subclasses overriding onCreate must call super to get the holder.
        if (application instanceof GeneratedComponentManager) {
            presenterHolder = getComponentManager().getSavedStateHandleHolder();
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
