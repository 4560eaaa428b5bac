/*
 * Abstract Hilt activity base that registers MiddlewareInjector with index 0, which later casts it
 * to CreditoMiddlewareActivity. It lazily builds one ActivityComponentManager and serves the
 * generated component from it. onCreate obtains the SavedStateHandleHolder when the application is
 * a GeneratedComponentManager, and onDestroy clears it. Subclasses overriding onCreate must keep
 * the super call first.
 */
package app.clicklisteners2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MiddlewareBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder stateHolder;
    /**
     * Marked volatile so the unlocked read in componentManager sees a completely constructed
     * manager.
     */
    public volatile ActivityComponentManager componentCache;
    public final Object lock;
    public boolean injected;

    public MiddlewareBaseActivity() {
        lock = new Object();
        injected = false;
        addOnContextAvailableListener(new MiddlewareInjector(this, 0));
    }

    public final ActivityComponentManager componentManager() {
        // Lock only while the manager is still null, then test again under the lock so concurrent
        // first callers share a single instance.
        if (componentCache == null) {
            Object object = lock;
            synchronized (object) {
                if (componentCache == null) {
                    componentCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the framework default so ViewModels requested here can be injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only applications implementing GeneratedComponentManager get a holder. Otherwise
        // stateHolder stays null, which onDestroy allows.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            stateHolder = holder;
            // Extras are supplied only to a holder that reports isInvalid; a valid holder is left
            // as it is.
            if (holder.isInvalid()) {
                stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stays null when onCreate did not obtain a holder, in which case onDestroy clears
        // nothing.
        SavedStateHandleHolder activityHolder = stateHolder;
        if (activityHolder != null) {
            activityHolder.clear();
        }
    }
}
