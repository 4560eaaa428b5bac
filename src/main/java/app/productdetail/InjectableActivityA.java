package app.productdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.clicklisteners2.MiddlewareInjector;

/**
 * Base activity that builds its component manager lazily and clears the onCreate holder value when
 * destroyed.
 */
public abstract class InjectableActivityA extends i.e_2 implements xc.b_2 {
  public volatile uc.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivityA() {
    y(new MiddlewareInjector(this, 1));
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  public final uc.a_2 getComponentManager() {
    // Volatile plus a second check under the lock means racing threads build only one manager and
    // all of them see it.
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
    // holder stays null when the application is not an xc.b_2, hence the check before clearing.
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
