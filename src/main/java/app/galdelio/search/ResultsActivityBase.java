/*
 * Abstract activity base that hooks a Hilt activity component into the lifecycle for the results
 * screen. Injection runs through an ActivityInjector registered at construction. The component
 * manager is created lazily under double-checked locking and backs generatedComponent. The
 * saved-state holder is fetched in onCreate only when the application exposes a generated
 * component, and it is cleared in onDestroy.
 */
package app.galdelio.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ResultsActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ActivityInjector sets this on the first context callback so injection runs only once.
     */
    public boolean injected = false;
    public SavedStateHandleHolder holder;

    public ResultsActivityBase() {
        // Registered in the constructor so the listener is in place before onCreate fires the
        // context-available callbacks.
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check avoids locking once the manager exists; the inner check under the lock
        // keeps racing threads from building two managers.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an application-level generated component, holder stays null, and onDestroy skips
        // clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            holder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder gets the activity's default creation extras before any saved-state
            // view model needs them.
            if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        if (holder != null) holder.clear();
    }
}
