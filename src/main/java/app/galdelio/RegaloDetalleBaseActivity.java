package app.galdelio;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class RegaloDetalleBaseActivity extends i.e_2 implements xc.b_2 {

    public l1.k_2 componentHolder;
    public volatile uc.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public RegaloDetalleBaseActivity() {
        y(new RegaloDetalleInjector(this));
    }

    public final uc.a_2 getComponentManager() {
        // Volatile plus a second check under the lock means only one manager is ever created, even
        // when threads race here.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new uc.a_2(RegaloDetalleBaseActivity.this);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an xc.b_2 application, componentHolder stays null, which onDestroy has to allow
        // for.
        if (getApplication() instanceof xc.b_2) {
            componentHolder = getComponentManager().b();

            if (componentHolder.a()) {
                componentHolder.a = n();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            // Drops the value assigned in onCreate when the activity goes away.
            componentHolder.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory m() {
        return tc.a_2.a(this, super.m());
    }
}
