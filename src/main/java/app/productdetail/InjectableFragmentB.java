package app.productdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragmentB extends n0.j implements xc.b_2 {
  public uc.g_2 contextWrapper;

  public boolean usesHiltContext;

  public volatile uc.f_2 fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void H(Activity activity) {
    R_3 = true;
    uc.g_2 contextWrapper = this.contextWrapper;
    // This fails only when a wrapper already exists and resolves to a different activity than the
    // one passed.
    J8.H_2.a(
        contextWrapper == null || uc.f_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Both attach paths reach this point, and the flag makes onHostReady run only once.
    if (!injected) {
      injected = true;
      ((HostCallback) d()).onHostReady((SimilarProductsFragment) this);
    }
  }

  @Override
  public final void I(Context context) {
    super.I(context);
    initContext();
    if (!injected) {
      injected = true;
      ((HostCallback) d()).onHostReady((SimilarProductsFragment) this);
    }
  }

  public final void initContext() {
    // Created once. Later base-context changes do not replace this wrapper.
    if (contextWrapper == null) {
      Context context = super.s();
      contextWrapper = new uc.g_2(context, this);
      usesHiltContext = qc.a_2.a(super.s());
    }
  }

  @Override
  public final Context s() {
    // Before initContext has run, usesHiltContext is false, so a null base context returns null.
    if (super.s() == null && !usesHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater O(Bundle bundle) {
    LayoutInflater inflater = super.O(bundle);
    // Each inflation wraps the inflater anew.
    return inflater.cloneInContext(new uc.g_2(inflater, this));
  }

  @Override
  public final Object d() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new uc.f_2(this);
        }
      }
    }
    return fragmentComponentManager.d();
  }

  @Override
  public final ViewModelProvider.Factory m() {
    return tc.a_2.b(this, super.m());
  }
}
