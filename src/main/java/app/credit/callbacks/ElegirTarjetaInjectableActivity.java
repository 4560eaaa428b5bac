package app.credit.callbacks;

import android.app.Application;
import android.os.Bundle;

import i.e_2;
import l1.k_2;
import uc.a_2;
import xc.b_2;

/**
 * Base for CreditoElegirTarjetaActivity. It holds the lazily built component manager and the
 * injected flag that ElegirTarjetaInjector checks.
 */
public abstract class ElegirTarjetaInjectableActivity extends e_2 implements b_2 {

    /**
     * volatile, so the unlocked first check in getComponentManager sees a fully built manager.
     */
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ElegirTarjetaInjectableActivity() {
        // The injector is registered in the constructor, before onCreate runs.
        y(new ElegirTarjetaInjector(this));
    }

    // Creates the component manager lazily with double-checked locking.
    public final a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    public k_2 viewModelBridge;

    @Override
    public final androidx.lifecycle.k0_2.b_2 m() {
        return tc.a_2.a(this, super.m());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        if (application instanceof b_2) {
            viewModelBridge = getComponentManager().b();
            if (viewModelBridge.a()) {
                viewModelBridge.a = n();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k_2 bridge = viewModelBridge;
        // viewModelBridge stays null unless the application is a b_2, hence the check before
        // clearing.
        if (bridge != null) {
            bridge.a = null;
        }
    }
}
