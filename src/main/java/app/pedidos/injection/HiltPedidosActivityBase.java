package app.pedidos.injection;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

public abstract class HiltPedidosActivityBase extends i.e_2 implements xc.b_2 {
    public volatile uc.a_2 componentManager;
    public final Object componentLock = new Object();
    public l1.k_2 retainedState;
    public boolean injected = false;

    public HiltPedidosActivityBase() {
        y(new PedidosActivityInjectionListener(this));
    }

    public final uc.a_2 getComponentManager() {
        // Double-checked locking: the volatile field lets reads skip the lock once set, and the
        // second check stops two threads creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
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
    public final k0_2.b_2 m() {
        return tc.a_2.a(this, super.m());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // retainedState is set only when the application implements xc.b_2; otherwise it stays
        // null and onDestroy skips it.
        if ((getApplication() instanceof xc.b_2) && (retainedState = getComponentManager().b()).a()) {
            retainedState.a = n();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the value stored in onCreate so the holder does not keep it past this activity.
        l1.k_2 holder = retainedState;
        if (holder != null) {
            holder.a = null;
        }
    }
}
