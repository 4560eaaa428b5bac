package app.checkout;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

import l1.k_2;

public abstract class InjectableActivity extends i.e_2 implements xc.b_2 {
    public volatile uc.a_2 componentManager;
    public final Object componentLock = new Object();
    public k_2 stateHolder;
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field plus the lock make all threads share one
     * component, created once.
     */
    public final uc.a_2 getComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new uc.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object d() {
        return getComponent().d();
    }

    @Override
    public final k0_2.b_2 m() {
        return tc.a_2.a(this, super.m());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application does not implement xc.b_2, which leaves stateHolder null;
        // onDestroy allows for that.
        if ((getApplication() instanceof xc.b_2)) {
            k_2 ah = getComponent().b();
            this.stateHolder = ah;
            if (ah.a()) {
                this.stateHolder.a = n();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k_2 ah = this.stateHolder;
        if (ah != null) {
            // Clears the value stored in onCreate so it is not held after destruction.
            ah.a = null;
        }
    }

    public InjectableActivity() {
        // Kind 0 means ActivityInjector later casts this instance to CajaTarjetaSearsAddActivity.
        y(new ActivityInjector(this, 0));
    }

}
