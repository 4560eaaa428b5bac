/*
 * Hilt-style base for the home activity: it lazily creates one ActivityComponentManager, exposes
 * its generated component, and routes view model creation through Hilt's activity factory. The
 * constructor registers HomeInjectListener, which injects once when the context becomes available.
 * onCreate then fetches the SavedStateHandleHolder, and onDestroy clears it.
 */
package app.home.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHomeActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHelper;
    public boolean injected = false;

    public BaseHomeActivity() {
        super();
        // The listener checks and sets the injected flag, so injection runs at most once per
        // instance even if the context becomes available again.
        addOnContextAvailableListener(new HomeInjectListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: componentManager is volatile, so the unlocked check is cheap,
        // and the second check under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
        // Wraps the default factory from super, so view models are created through Hilt's activity
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, savedStateHelper stays null, and onDestroy allows
        // for that.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) return;
        savedStateHelper = getComponentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid; a valid holder keeps the
        // extras it already has.
        if (savedStateHelper.isInvalid()) {
            savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = savedStateHelper;
        if (holder != null) holder.clear();
    }
}
