package app.productdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragmentA extends n0.j implements xc.b_2 {
  public uc.g_2 contextWrapper;

  public boolean usesHiltContext;

  public volatile uc.f_2 fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void H(Activity activity) {
    R_3 = true;
    uc.g_2 contextWrapper = this.contextWrapper;
    // This passes on the first attach, when no wrapper exists, or when the existing wrapper
    // resolves to this same activity. Re-attaching to another activity fails here.
    J8.H_2.a(
        contextWrapper == null || uc.f_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Both attach paths reach this point, and the flag makes the ready callback run only once per
    // fragment instance.
    if (!injected) {
      injected = true;
      ((FragmentCallback) d()).onFragmentReady((ProductDetailFragment) this);
    }
  }

  @Override
  public final void I(Context context) {
    super.I(context);
    initContext();
    if (!injected) {
      injected = true;
      ((FragmentCallback) d()).onFragmentReady((ProductDetailFragment) this);
    }
  }

  public final void initContext() {
    // The wrapper is built once. Later calls keep the first one even if the base context changes.
    if (contextWrapper == null) {
      Context context = super.s();
      contextWrapper = new uc.g_2(context, this);
      usesHiltContext = qc.a_2.a(super.s());
    }
  }

  @Override
  public final Context s() {
    // usesHiltContext is false until initContext runs, so a missing base context yields null
    // rather than a wrapper.
    if (super.s() == null && !usesHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater O(Bundle bundle) {
    LayoutInflater inflater = super.O(bundle);
    // Every inflation gets a fresh wrapper, unlike s(), which reuses a single one.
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
