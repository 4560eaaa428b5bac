/*
 * Supplies Hilt injection to the wish-list activity. The constructor registers a listener that
 * injects once a context is available, and the component manager is created lazily and shared.
 * onCreate and onDestroy set up and clear the saved-state holder that view models use. The inject
 * listener calls generatedComponent, so the manager is built on first use during injection.
 */
package app.products;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

// DI bridge for WishListActivity
public abstract class WishListActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    
    /**
     * Lock for the double-checked creation in getComponentManager.
     */
    public final Object componentLock = new Object();
    
    /**
     * volatile so that a manager published by one thread is seen fully built by the others.
     */
    public volatile ActivityComponentManager componentManager;
    
    /**
     * Set by WishListInjectListener so that injection runs at most once.
     */
    public boolean injected = false;
    
    public WishListActivityBase() {
        // Context-available listeners run during the activity's onCreate, so fields are injected
        // before the rest of onCreate.
        this.addOnContextAvailableListener(new WishListInjectListener(this));
    }
    
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock stops two threads from each creating a manager.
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
        // Wraps the default factory so Hilt creates its own view models and the default factory
        // handles the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because injection happens inside it.
        super.onCreate(savedInstanceState);
        
        // Component setup is skipped when the application does not implement GeneratedComponentManager. In that case
        // stateHolder stays null.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        
        ActivityComponentManager manager = getComponentManager();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder = manager.getSavedStateHandleHolder();
        // Kept in a field so onDestroy can clear the same holder.
        this.stateHolder = stateHolder;
        if (stateHolder.isInvalid()) {
            // An invalid holder gets the activity's default creation extras.
            this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder active = this.stateHolder;
        if (active != null) {
            // stateHolder is null when onCreate returned early, so the null check avoids a crash
            // at destroy.
            active.clear();
        }
    }
    
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder;
}
