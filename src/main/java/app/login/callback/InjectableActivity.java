/*
 * Base activity that wires itself into a Hilt-generated component. A lazily created
 * ActivityComponentManager supplies both the generated component and the SavedStateHandleHolder,
 * the default ViewModel factory is routed through Hilt's activity factory, and the holder is set
 * up in onCreate and cleared in onDestroy.
 */
package app.login.callback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.credit.callbacks.ActivityActionListener;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHolder;
    public boolean injectionDone = false;

    public InjectableActivity() {
        // The listener is registered in the constructor so it is in place before the activity
        // receives its context.
        addOnContextAvailableListener(new ActivityActionListener(this, 1));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field gives a lock-free read once set, and the
        // second null check under componentLock stops two threads from each creating a manager.
        if (this.componentManagerInstance == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only set up when the application itself implements
        // GeneratedComponentManager; otherwise lifecycleHolder stays null, which onDestroy
        // tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder createHolder = componentManager().getSavedStateHandleHolder();
            this.lifecycleHolder = createHolder;
            if (createHolder.isInvalid()) {
                this.lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.lifecycleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
