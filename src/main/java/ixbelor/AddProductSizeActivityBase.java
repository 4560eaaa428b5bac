package ixbelor;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class AddProductSizeActivityBase extends i.e_2 implements xc.b_2 {
    public l1.k_2 savedStateHandleHolder;
    public volatile uc.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Registering the injector here puts it in place before onCreate runs.
     */
    public AddProductSizeActivityBase() {
        y(new AddProductSizeInjector(this));
    }

    /**
     * The volatile field plus the second null check under the lock ensure only one manager is ever
     * created, even with concurrent callers.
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
        // Only an application implementing xc.b_2 gets a holder, and n() is stored only when a()
        // is true.
        if (getApplication() instanceof xc.b_2 && (savedStateHandleHolder = getComponentManager().b()).a()) {
            savedStateHandleHolder.a = n();
        }
    }

    @Override
    public final void onDestroy() {
        // Dropping the holder's reference after destroy keeps it from outliving this activity.
        super.onDestroy();
        l1.k_2 holder = savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
