package checkout;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

public abstract class CajaFormasPagoGuardadasActivityBase extends i.e_2 implements xc.b_2 {
    public volatile uc.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public l1.k_2 stateHandle;

    public CajaFormasPagoGuardadasActivityBase() {
        // The injector sets injected itself, so repeated callbacks do no further work.
        y(new CajaFormasPagoGuardadasInjector(this));
    }

    public final uc.a_2 getComponentManager() {
        // Double-checked locking works because componentManager is volatile. At most one manager
        // is ever built.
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
        // stateHandle is assigned only when the application implements xc.b_2. Otherwise it stays
        // null and onDestroy skips it.
        if ((getApplication() instanceof xc.b_2) && (stateHandle = getComponentManager().b()).a()) {
            stateHandle.a = n();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        l1.k_2 activityHolder = stateHandle;
        // Drops the stored n() value so the handle does not keep it past this activity.
        if (activityHolder != null) {
            activityHolder.a = null;
        }
    }
}
