package app.checkout.pickup;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.k0_2;

import i.AppCompatActivity;

import tc.DefaultViewModelFactories;

import uc.ActivityComponentManager;

public abstract class PickupBaseActivity extends AppCompatActivity implements xc.b_2 {
    /**
     * volatile plus the double check below lets only one manager be created. A thread that sees it
     * non-null also sees it fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PickupBaseActivity() {
        // Injects the activity the first time its context becomes available.
        y(new PickupInjectListener(this, 0));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
        return DefaultViewModelFactories.a(this, super.m());
    }

    public l1.k_2 savedStateHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = getApplication();
        // The holder is set up only when the application implements xc.b_2; otherwise
        // savedStateHolder stays null.
        if (context instanceof xc.b_2) {
            l1.k_2 savedStateHandleHolder = getComponentManager().b();
            this.savedStateHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.a()) {
                savedStateHolder.a = n();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the value set in onCreate so the holder keeps no reference after destroy. The
        // null check covers the skipped case.
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.a = null;
        }
    }
}
