/*
 * Abstract Hilt base fragment for ProductDetailFragment that wraps its host context, injects once
 * on the first attach and builds its FragmentComponentManager lazily. Both onAttach overloads call
 * initContext and then, guarded by injected, pass the fragment to the component's onFragmentReady.
 * getContext returns the cached wrapper and onGetLayoutInflater wraps each inflater, so lookups
 * resolve through the fragment's component. The view-model factory is also wrapped by Hilt.
 */
package app.productdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragmentA extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  public android.content.ContextWrapper contextWrapper;

  public boolean usesHiltContext;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // Re-attaching to an activity other than the one behind the saved wrapper fails with
    // IllegalStateException. The first attach always passes because the wrapper is still null.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // The injected flag limits injection to one run per instance, even though both onAttach
    // overloads are overridden here.
    if (!injected) {
      injected = true;
      ((FragmentCallback) generatedComponent()).onFragmentReady((ProductDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // The cast inside this block means only a ProductDetailFragment can use this base; any other
    // subclass throws ClassCastException on its first attach.
    if (!injected) {
      injected = true;
      ((FragmentCallback) generatedComponent()).onFragmentReady((ProductDetailFragment) this);
    }
  }

  public final void initContext() {
    // The wrapper is built once and reused for the fragment's lifetime. The flag is read from the
    // unwrapped context at the same moment and is never updated afterwards.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, this returns null as a plain Fragment would. With
    // the flag true, it returns the stored wrapper even after the host context is gone.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Every inflation gets a fresh wrapper, unlike getContext(), which reuses a single one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field creates one manager lazily, and
    // generatedComponent on that manager returns the component used for injection.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
