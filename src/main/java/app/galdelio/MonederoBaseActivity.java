/*
 * Hilt base for MellaVioMonederoActivity. The constructor registers MonederoActivityInjector,
 * which uses generatedComponent, and generatedComponent is backed by a lazily built
 * ActivityComponentManager. onCreate fetches and primes the SavedStateHandleHolder that onDestroy
 * clears. ViewModels are created through Hilt's activity factory, which wraps the default one.
 */
package app.galdelio;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class MonederoBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * MonederoActivityInjector sets this to true before it injects, so a repeated callback skips
     * injection.
     */
    public boolean injected = false;

    public MonederoBaseActivity() {
        addOnContextAvailableListener(new MonederoActivityInjector(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field: once the manager is built, callers skip
        // the lock, and the recheck inside the lock keeps a second manager from being created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(MonederoBaseActivity.this);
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

        // Without a GeneratedComponentManager application, componentHolder stays null, which onDestroy has to allow
        // for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();

            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt ViewModels and falls back to the superclass factory passed
        // in for all others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
