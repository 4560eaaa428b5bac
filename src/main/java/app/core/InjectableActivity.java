package app.core;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends i.e_2 implements xc.b_2 {

    public l1.k_2 componentHolder;
    public volatile uc.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        y(new ActivityContextListener(this));
    }

    public final uc.a_2 getComponentManager() {
        // Double-checked locking: volatile makes the unlocked read see a fully built manager, and
        // the recheck under the lock stops two threads creating separate ones.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new uc.a_2(InjectableActivity.this);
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
        // Outside an xc.b_2 application no holder is fetched and componentHolder stays null.
        if (getApplication() instanceof xc.b_2) {
            componentHolder = getComponentManager().b();

            if (componentHolder.a()) {
                // Hand the activity's default creation extras to the holder.
                componentHolder.a = n();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder, so this check is required.
        if (componentHolder != null) {
            componentHolder.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory m() {
        return tc.a_2.a(this, super.m());
    }
}
