package app.search.algolia;

import app.credit.callbacks.ComponentInjector;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

public abstract class InjectableActivity extends i.e_2 implements xc.b_2 {
    /**
     * Volatile is needed for the double-checked locking below, so another thread never sees a
     * partly built manager.
     */
    public volatile uc.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public l1.k_2 componentHelper;

    public InjectableActivity() {
        // Registered in the constructor so it is in place before any lifecycle callback runs.
        this.y(new ComponentInjector(this, 1));
    }

    // Lazily creates the component manager with double-checked locking
    public final uc.a_2 getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new uc.a_2(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object d() {
        return this.getComponentManager().d();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up only when the application implements xc.b_2; otherwise componentHelper stays
        // null, which onDestroy tolerates.
        if (this.getApplication() instanceof xc.b_2) {
            this.componentHelper = this.getComponentManager().b();
            if (this.componentHelper.a()) {
                this.componentHelper.a = n();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.componentHelper != null) {
            // Drops the reference stored in onCreate so it does not outlive this activity.
            this.componentHelper.a = null;
        }
    }

    @Override
    public final k0_2.b_2 m() {
        return tc.a_2.a(this, super.m());
    }
}
