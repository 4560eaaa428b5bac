package app.productdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.clicklisteners2.LandingInjector;

/**
 * Lazy component manager plus holder cleanup, with LandingInjector registered at construction.
 */
public abstract class InjectableActivityD extends i.e_2 implements xc.b_2 {
  public volatile uc.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivityD() {
    y(new LandingInjector(this, 1));
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  public final uc.a_2 getComponentManager() {
    // The volatile field and the re-check under the lock give exactly one manager even under
    // concurrent first calls.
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
    // holder is null unless onCreate found an xc.b_2 application.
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
