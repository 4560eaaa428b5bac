package app.ui.mellavio;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import l1.k_2;

public abstract class InjectableMellaVioActivity extends i.e_2 implements xc.b_2 {
    public volatile uc.a_2 componentManager;
    public k_2 contextHolder;
    public final Object componentLock;
    public boolean injected;

    public InjectableMellaVioActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.y(new MellaVioInjectionListener(this));
    }

    /**
     * Double-checked lazy creation. The volatile field plus the lock ensure that concurrent
     * callers build only one component manager.
     */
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
    public final ViewModelProvider.Factory m() {
        return tc.a_2.a(this, super.m());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context holder is created only when the application also implements xc.b_2.
        // Otherwise contextHolder stays null, which onDestroy allows.
        if (this.getApplication() instanceof xc.b_2) {
            k_2 holder = this.contextHolder = this.getComponentManager().b();
            if (holder.a()) {
                holder.a = this.n();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k_2 holder = this.contextHolder;
        if (holder != null) {
            // Clearing the holder's reference on destroy keeps it from outliving the activity.
            holder.a = null;
        }

    }
}
