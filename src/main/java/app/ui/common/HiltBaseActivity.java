package app.ui.common;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

public abstract class HiltBaseActivity extends i.e_2 implements xc.b_2 {
    public volatile uc.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public l1.k_2 contextHolder;

    public HiltBaseActivity() {
        y(new InjectorCallback(this));
    }

    /**
     * Double-checked lazy creation; the volatile field lets other threads see the finished
     * instance.
     */
    public final uc.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new uc.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object d() {
        return componentManager().d();
    }

    @Override
    public final k0_2.b_2 m() {
        return tc.a_2.a(this, super.m());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is kept and filled only when the application implements xc.b_2 and the
        // holder's a() is true.
        if ((getApplication() instanceof xc.b_2) && (this.contextHolder = componentManager().b()).a()) {
            this.contextHolder.a = n();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder's reference so it does not keep this activity after destruction.
        l1.k_2 activityHolder = this.contextHolder;
        if (activityHolder != null) {
            activityHolder.a = null;
        }
    }
}
