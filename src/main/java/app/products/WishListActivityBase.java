package app.products;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import tc.DefaultViewModelFactories;

import uc.ActivityComponentManager;

// DI bridge for WishListActivity
public abstract class WishListActivityBase extends i.e_2 implements xc.b_2 {
    
    /**
     * The lock plus a volatile field give double-checked creation, so only one
     * ActivityComponentManager is ever built per activity.
     */
    public final Object componentLock = new Object();
    
    public volatile ActivityComponentManager componentManager;
    
    public boolean injected = false;
    
    public WishListActivityBase() {
        // Registered at construction so the listener exists before any lifecycle callback can fire
        // it.
        this.y(new WishListInjectListener(this));
    }
    
    public final ActivityComponentManager getComponentManager() {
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
    public final Object d() {
        return getComponentManager().d();
    }
    
    @Override
    public final ViewModelProvider.Factory m() {
        return DefaultViewModelFactories.a(this, super.m());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Component setup is skipped when the application does not implement xc.b_2. In that case
        // stateHolder stays null.
        if (!(getApplication() instanceof xc.b_2)) {
            return;
        }
        
        ActivityComponentManager manager = getComponentManager();
        l1.k_2 stateHolder = manager.b();
        this.stateHolder = stateHolder;
        if (stateHolder.a()) {
            this.stateHolder.a = n();
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        l1.k_2 active = this.stateHolder;
        if (active != null) {
            // Clears what onCreate stored so it is not held after destroy. The null check covers
            // the early return in onCreate.
            active.a = null;
        }
    }
    
    public l1.k_2 stateHolder;
}
