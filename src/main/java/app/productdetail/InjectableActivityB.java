package app.productdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.clicklisteners2.PagoExpressInjector;

public abstract class InjectableActivityB extends i.e_2 implements xc.b_2 {
  public volatile uc.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivityB() {
    y(new PagoExpressInjector(this, 1));
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  public final uc.a_2 getComponentManager() {
    // The second check inside the lock keeps two racing threads from each creating a manager.
    // Volatile publishes the result.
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
    // holder is assigned whenever the application is an xc.b_2, even when a() then fails.
    // onDestroy clears whatever holder was set.
    if (getApplication() instanceof xc.b_2 && (holder = getComponentManager().b()).a()) {
      holder.a = n();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    l1.k_2 holder = this.holder;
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
