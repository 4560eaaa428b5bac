package app.mellavio.crear;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentBaseActivity6 extends i.e_2 implements xc.b_2 {
    public l1.k_2 contextHolder;
    public volatile uc.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentBaseActivity6() {
        y(new Crear6ComponentListener(this));
    }

    public final uc.a_2 componentManager() {
        // Double-checked locking on a volatile field: at most one uc.a_2 is created, even when
        // several threads arrive here first.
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
    public final ViewModelProvider.Factory m() {
        return tc.a_2.a(this, super.m());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // contextHolder is only set when the application implements xc.b_2. Otherwise it stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof xc.b_2) {
            this.contextHolder = componentManager().b();
            if (this.contextHolder.a()) {
                this.contextHolder.a = n();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        l1.k_2 activityHolder = this.contextHolder;
        if (activityHolder != null) {
            activityHolder.a = null;
        }
    }
}
