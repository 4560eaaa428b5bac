package app.credito.listeners;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the third credit form step. It registers SwitchInjectionCallback kind 0 at construction
 * and builds its component lazily.
 */
public abstract class Credito3BaseActivity extends i.e_2 implements xc.b_2 {

  public l1.k_2 hostDelegate;
  public volatile uc.a_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Credito3BaseActivity() {
    y(new SwitchInjectionCallback(this, 0));
  }

  /**
   * Double-checked locking. volatile makes the unlocked read see a fully built instance, and the
   * lock ensures only one is created.
   */
  public final uc.a_2 componentManager() {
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
    return componentManager().d();
  }

  @Override
  public final ViewModelProvider.Factory m() {
    return tc.a_2.a(this, super.m());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof xc.b_2) {
      l1.k_2 delegate = componentManager().b();
      hostDelegate = delegate;
      if (delegate.a()) {
        delegate.a = n();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // hostDelegate is set only when the application implements xc.b_2, so it can be null here.
    if (hostDelegate != null) {
      hostDelegate.a = null;
    }
  }
}
