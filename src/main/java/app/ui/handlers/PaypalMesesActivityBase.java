package app.ui.handlers;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

/**
 * The injector is created in the constructor, ahead of every lifecycle callback.
 */
public abstract class PaypalMesesActivityBase extends i.e_2 implements xc.b_2 {
    public l1.k_2 contextWrapper;
    public volatile uc.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public PaypalMesesActivityBase() {
        y(new PaypalMesesActivityInjector(this));
    }

    /**
     * Double-checked locking. The volatile field shows a fully built instance to other threads,
     * and the lock allows only one creation.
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
        // Assigned only when the application implements xc.b_2. The a field is set only if a()
        // returns true.
        if (getApplication() instanceof xc.b_2 && (this.contextWrapper = getComponentManager().b()).a()) {
            this.contextWrapper.a = n();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        l1.k_2 activityHolder = this.contextWrapper;
        // Null when onCreate skipped the assignment. Clearing a releases what n() returned once
        // the activity is gone.
        if (activityHolder != null) {
            activityHolder.a = null;
        }
    }
}
