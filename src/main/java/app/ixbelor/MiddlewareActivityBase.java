package app.ixbelor;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

public abstract class MiddlewareActivityBase extends i.e_2 implements xc.b_2 {
    public l1.k_2 bindingHolder;

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public final k0_2.b_2 m() {
        return tc.a_2.a(this, super.m());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding happens only when the application implements xc.b_2. Otherwise bindingHolder
        // stays null, which onDestroy tolerates.
        if (getApplication() instanceof xc.b_2) {
            l1.k_2 holder = getComponentManager().b();
            this.bindingHolder = holder;
            if (holder.a()) {
                this.bindingHolder.a = n();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        l1.k_2 activityHolder = this.bindingHolder;
        // Clears the holder's field so it keeps nothing from this destroyed activity.
        if (activityHolder != null) {
            activityHolder.a = null;
        }
    }

    public final Object lock = new Object();
    public volatile uc.a_2 componentManager = null;
    public boolean injected = false;

    /**
     * Double-checked locking. componentManager is volatile, so the single instance built under
     * lock is visible to every thread.
     */
    public final uc.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new uc.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public MiddlewareActivityBase() {
        // The listener is registered in the constructor, ahead of every lifecycle callback.
        y(new MiddlewareInjectListener(this));
    }
}
