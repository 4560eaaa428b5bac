package app.clicklisteners2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import i.e_2;
import l1.k_2;
import tc.DefaultViewModelFactories;
import uc.ActivityComponentManager;
import xc.b_2;

public abstract class MiddlewareBaseActivity extends e_2 implements b_2 {
    public k_2 stateHolder;
    /**
     * Declared volatile so a thread that skips the lock still sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentCache;
    public final Object lock;
    public boolean injected;

    public MiddlewareBaseActivity() {
        lock = new Object();
        injected = false;
        // Index 0 selects the MiddlewareBaseActivity branch of the injector.
        y(new MiddlewareInjector(this, 0));
    }

    /**
     * Double-checked locking creates only one manager per activity, even across threads.
     */
    public final ActivityComponentManager componentManager() {
        if (componentCache == null) {
            Object object = lock;
            synchronized (object) {
                if (componentCache == null) {
                    componentCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentCache;
    }

    @Override
    public final Object d() {
        return componentManager().d();
    }

    @Override
    public final ViewModelProvider.Factory m() {
        return DefaultViewModelFactories.a(this, super.m());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only applications implementing b_2 get a holder. Otherwise stateHolder stays null, which
        // onDestroy allows.
        if (getApplication() instanceof b_2) {
            k_2 holder = componentManager().b();
            stateHolder = holder;
            if (holder.a()) {
                stateHolder.a = n();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k_2 activityHolder = stateHolder;
        if (activityHolder != null) {
            // Clears what onCreate stored so it does not outlive this activity.
            activityHolder.a = null;
        }
    }
}
