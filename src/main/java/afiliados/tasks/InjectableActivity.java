/*
 * Base activity that holds one lazily created ActivityComponentManager and uses it in three
 * places. The constructor registers an InjectListener, which calls generatedComponent once a
 * context is available. onCreate takes the SavedStateHandleHolder from the same manager, and
 * onDestroy clears it. The view-model factory is the superclass default wrapped by
 * DefaultViewModelFactories.getActivityFactory.
 */
package afiliados.tasks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile is needed by the double-checked locking in getComponentManager, so another thread
     * never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Private monitor for creating componentManager, so outside code that locks on the activity
     * cannot block it.
     */
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHelper;
    /**
     * Set to true by InjectListener the first time the context is available, and read by it on
     * later calls.
     */
    public boolean injected = false;

    /**
     * The listener is passed to addOnContextAvailableListener when the activity is built, so it exists before onCreate runs.
     */
    public InjectableActivity() {
        addOnContextAvailableListener(new InjectListener(this));
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock: a thread that waited on the lock finds the manager
                // already made and does not replace it.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The helper is set only when the application implements GeneratedComponentManager; otherwise savedStateHelper
        // stays null, and onDestroy allows for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHelper = holder;
            // Only an invalid holder is given the activity's default creation extras; a valid
            // holder keeps what it already has.
            if (holder.isInvalid()) {
                this.savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHelper;
        if (holder != null) {
            // Clears the holder taken in onCreate; when onCreate skipped it, the field is null and
            // nothing is cleared.
            holder.clear();
        }
    }
}
