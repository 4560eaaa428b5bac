package afiliados.tasks;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

import i.e_2;

import l1.k_2;

import uc.a_2;

import xc.b_2;

public abstract class InjectableActivity extends e_2 implements b_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public k_2 savedStateHelper;
    public boolean injected = false;

    /**
     * The listener is passed to y when the activity is built, so it exists before onCreate runs.
     */
    public InjectableActivity() {
        y(new InjectListener(this));
    }

    // Lazily creates the component manager with double-checked locking
    public final a_2 getComponentManager() {
        // The field is volatile so that the unlocked read sees a manager that is fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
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
        // The helper is set only when the application implements b_2; otherwise savedStateHelper
        // stays null, and onDestroy allows for that.
        if (getApplication() instanceof b_2) {
            k_2 holder = getComponentManager().b();
            this.savedStateHelper = holder;
            if (holder.a()) {
                this.savedStateHelper.a = n();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k_2 holder = this.savedStateHelper;
        if (holder != null) {
            // Clears the holder's value so it keeps nothing from this activity after destroy.
            holder.a = null;
        }
    }
}
