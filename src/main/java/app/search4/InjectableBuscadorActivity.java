/*
 * Base activity that lazily builds a Hilt activity component and hands it to
 * BuscadorInjectionListener. The constructor registers that listener, which injects the activity
 * once its context becomes available. onCreate binds a saved-state holder to the default view
 * model creation extras, and onDestroy clears it.
 */
package app.search4;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBuscadorActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * BuscadorInjectionListener reads and sets this flag, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;
    public SavedStateHandleHolder holder;

    public InjectableBuscadorActivity() {
        this.addOnContextAvailableListener(new BuscadorInjectionListener(this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the outer check skips the lock once the manager is built, and
        // the inner check keeps concurrent callers from creating two managers. The field is
        // volatile so other threads see the finished object.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof GeneratedComponentManager) {
            holder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that already
            // carries extras is left as is.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (holder != null) {
            holder.clear();
        }
    }
}
