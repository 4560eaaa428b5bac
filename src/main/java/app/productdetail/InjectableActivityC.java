package app.productdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.pickup.PickupInjectListener;

/**
 * Same lazy manager and holder lifecycle as the other injectable activities, with a different
 * listener registered at construction.
 */
public abstract class InjectableActivityC extends i.e_2 implements xc.b_2 {
  public volatile uc.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivityC() {
    y(new PickupInjectListener(this, 2));
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  public final uc.a_2 getComponentManager() {
    // Double-checked locking on the volatile field, so only one manager is ever created and
    // published.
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
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (getApplication() instanceof xc.b_2 && (holder = getComponentManager().b()).a()) {
      holder.a = n();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    l1.k_2 holder = this.holder;
    // Null when the application is not an xc.b_2, so there is nothing to clear.
    if (holder != null) {
      holder.a = null;
    }
  }

  public l1.k_2 holder;

  @Override
  public final ViewModelProvider.Factory m() {
    return tc.a_2.a(this, super.m());
  }
}
