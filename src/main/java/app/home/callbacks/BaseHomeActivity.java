package app.home.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHomeActivity extends i.e_2 implements xc.b_2 {

    public volatile uc.a_2 componentManager;
    public final Object componentLock = new Object();
    public l1.k_2 savedStateHelper;
    public boolean injected = false;

    public BaseHomeActivity() {
        super();
        y(new HomeInjectListener(this));
    }

    public final uc.a_2 getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock makes sure only one is created.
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
    public final ViewModelProvider.Factory m() {
        return tc.a_2.a(this, super.m());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not an xc.b_2, savedStateHelper stays null, and onDestroy allows
        // for that.
        if (!(getApplication() instanceof xc.b_2)) return;
        savedStateHelper = getComponentManager().b();
        if (savedStateHelper.a()) {
            savedStateHelper.a = n();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        l1.k_2 holder = savedStateHelper;
        // Clears the value stored in onCreate. This is skipped when onCreate returned early.
        if (holder != null) holder.a = null;
    }
}
