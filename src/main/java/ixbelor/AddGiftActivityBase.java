package ixbelor;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class AddGiftActivityBase extends i.e_2 implements xc.b_2 {
    public l1.k_2 savedStateHandleHolder;
    public volatile uc.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The injector is registered in the constructor, ahead of onCreate.
     */
    public AddGiftActivityBase() {
        y(new AddGiftInjector(this));
    }

    /**
     * Double-checked locking: the volatile read avoids the lock once the manager exists, and the
     * inner check prevents creating two.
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
        // The holder is set up only for an application implementing xc.b_2, and it receives n()
        // only when a() returns true.
        if (getApplication() instanceof xc.b_2 && (savedStateHandleHolder = getComponentManager().b()).a()) {
            savedStateHandleHolder.a = n();
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing the reference on destroy stops the holder from keeping this activity's value.
        super.onDestroy();
        l1.k_2 holder = savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
