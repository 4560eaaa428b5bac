package app.ui.handlers;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

/**
 * The injector is registered in the constructor, so it exists before any lifecycle callback.
 */
public abstract class PaypalActivityBase extends i.e_2 implements xc.b_2 {
    public l1.k_2 contextWrapper;
    public volatile uc.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public PaypalActivityBase() {
        y(new PaypalActivityInjector(this));
    }

    /**
     * Double-checked locking. volatile makes a non-null read see a fully built instance, and the
     * lock creates it at most once.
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
        // contextWrapper is set only when the application implements xc.b_2. Its a field is filled
        // only when a() returns true.
        if (getApplication() instanceof xc.b_2 && (this.contextWrapper = getComponentManager().b()).a()) {
            this.contextWrapper.a = n();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        l1.k_2 activityHolder = this.contextWrapper;
        // contextWrapper stays null when the application check in onCreate failed.
        if (activityHolder != null) {
            activityHolder.a = null;
        }
    }
}
