package ixbelor;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class AddFromDetailActivityBase extends i.e_2 implements xc.b_2 {
    public l1.k_2 savedStateHandleHolder;
    public volatile uc.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The injector is registered in the constructor, so it is in place before onCreate.
     */
    public AddFromDetailActivityBase() {
        y(new AddFromDetailInjector(this));
    }

    /**
     * Double-checked locking. The volatile field lets the fast path skip the lock, and the second
     * check stops two threads from each creating a manager.
     */
    public final uc.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new uc.a_2(this);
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
        return tc.a_2.a(this, super.m());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements xc.b_2, and it gets n() only
        // when a() returns true.
        if (getApplication() instanceof xc.b_2 && (savedStateHandleHolder = getComponentManager().b()).a()) {
            savedStateHandleHolder.a = n();
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing the holder's reference on destroy keeps it from holding onto this activity's
        // value.
        super.onDestroy();
        l1.k_2 holder = savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
