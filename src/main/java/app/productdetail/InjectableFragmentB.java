/*
 * Abstract Hilt base fragment for SimilarProductsFragment that wraps its host context, injects
 * once and creates its FragmentComponentManager on demand. Each onAttach overload calls
 * initContext and then, the first time only, passes the fragment to the component's onHostReady.
 * getContext hands out the cached wrapper, and every inflater is cloned with a new wrapper so
 * inflated views also resolve through the fragment's component. The view-model factory is wrapped
 * by Hilt.
 */
package app.productdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragmentB extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  public android.content.ContextWrapper contextWrapper;

  public boolean usesHiltContext;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach to a different activity than the saved wrapper points to fails this check
    // with IllegalStateException, while a first attach passes because no wrapper exists yet.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Injection is tied to the injected flag rather than to the attach count, so repeated attaches
    // never inject twice.
    if (!injected) {
      injected = true;
      ((HostCallback) generatedComponent()).onHostReady((SimilarProductsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      // The cast inside this block restricts this base to SimilarProductsFragment; any other
      // subclass throws ClassCastException when it first attaches.
      injected = true;
      ((HostCallback) generatedComponent()).onHostReady((SimilarProductsFragment) this);
    }
  }

  public final void initContext() {
    // The wrapper is created lazily from the current host context and then kept, and the flag is
    // read from that same unwrapped context.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, null is returned. With the flag true, the stored
    // wrapper is returned even without a host.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // A new wrapper is created around each inflater returned by the superclass, so layouts
    // inflated by this fragment see its component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field plus a null check inside componentLock create exactly one manager even if
    // several threads ask at the same time.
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
