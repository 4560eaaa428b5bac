/*
 * Connects an activity to Hilt dependency injection. The constructor registers a listener that
 * injects the activity once its context is available. The component comes from an
 * ActivityComponentManager that is built lazily. onCreate and onDestroy attach and clear the
 * saved-state holder that this manager provides.
 */
package mellavio.home.listeners;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MellaVioBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile, together with componentLock, lets the double-checked creation in
     * getComponentManager publish a single manager to all threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ActivityInjectionListener sets this flag so injection runs at most once per instance.
     */
    public boolean injected = false;
    public SavedStateHandleHolder contextHolder;

    public MellaVioBaseActivity() {
        // The listener has to be registered before the context becomes available, which is why it
        // is added in the constructor.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a manager.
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
        // Wraps the platform default factory with Hilt's activity factory, which is used whenever
        // a ViewModel is requested without its own factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder only receives the creation extras when the application provides components
        if (getApplication() instanceof GeneratedComponentManager) {
            contextHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, so a holder that is
            // already valid keeps its current extras.
            if (contextHolder.isInvalid()) {
                contextHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // contextHolder stays null when the application is not a GeneratedComponentManager, so
        // clear is called only if onCreate set it.
        if (contextHolder != null) {
            contextHolder.clear();
        }
    }
}
