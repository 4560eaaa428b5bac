/*
 * Base fragment that wires Hilt by hand for HostFragment. On attach, it wraps the host context in
 * a FragmentContextWrapper and fetches the lazily created fragment component once. From then on,
 * getContext and the layout inflater hand out that wrapper instead of the raw context.
 */
package app.ui.common;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // A wrapper built on an earlier attach must belong to the same activity; reattaching a
        // retained instance to a new activity fails this check with IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // inject runs before the injected check so the wrapper exists on every attach, even when
        // injection is skipped.
        inject();
        if (this.injected) {
            return;
        }
        // Fragment.onAttach(Context) calls the older onAttach(Activity) when there is a host
        // activity, so both overloads run; this flag lets only the first one fetch the component.
        this.injected = true;
        FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
        HostFragment hostFragment = (HostFragment) this;
        // getClass only null-checks the component; the HostFragment cast throws for any other
        // subclass.
        fragmentComponent.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
        HostFragment hostFragment = (HostFragment) this;
        fragmentComponent.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a FragmentContextWrapper that wraps this fragment, instead of being
        // returned as is.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (this.componentContext == null) {
            // super.getContext is used so the getContext override below, which calls inject, is
            // not re-entered.
            Context contextSuper = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSuper, this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag was false at injection;
        // otherwise the wrapper is created if needed and returned, so a detached fragment still
        // gets the old wrapper when the flag was true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
