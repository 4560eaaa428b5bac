/*
 * Base activity that gives its subclass a lazily built Hilt activity component and a saved-state
 * holder tied to the activity's lifetime. The constructor registers a context-available listener,
 * getComponentManager builds the ActivityComponentManager once under componentLock, onCreate
 * fetches the SavedStateHandleHolder from it, and onDestroy clears that holder.
 */
package app.departments2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.account.listeners.WebDepartmentsInjectListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked check in getComponentManager sees a completely built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder lifecycleHolder;

    public InjectableActivity() {
        super();
        // Registered in the constructor, so it is in place before the activity's context becomes
        // available, which happens before onCreate.
        this.addOnContextAvailableListener(new WebDepartmentsInjectListener(this, 1));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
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

        // When the application is not a Hilt component manager the holder is never fetched and
        // lifecycleHolder stays null, which onDestroy allows for.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        lifecycleHolder = getComponentManager().getSavedStateHandleHolder();
        // An invalid holder is given this activity's default view model creation extras.
        if (lifecycleHolder.isInvalid()) {
            lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = lifecycleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
