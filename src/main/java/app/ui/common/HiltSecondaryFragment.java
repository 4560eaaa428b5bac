/*
 * Same manual Hilt wiring as HiltBaseFragment, but for SecondaryHostFragment with a
 * SecondaryFragmentComponent. A FragmentContextWrapper is created on attach and the component is
 * fetched once. getContext and inflated views then receive the wrapper.
 */
package app.ui.common;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltSecondaryFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * volatile pairs with the double-checked creation in generatedComponent, where lock keeps
     * concurrent first calls from building two managers.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public HiltSecondaryFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Attaching to a different activity than the one the existing wrapper was built for fails
        // here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (this.injected) {
            return;
        }
        // Fragment's onAttach(Context) calls this onAttach(Activity) overload when an activity
        // hosts the fragment, so the flag makes sure only whichever runs first requests the
        // component.
        this.injected = true;
        SecondaryFragmentComponent secondaryFragmentComponent = (SecondaryFragmentComponent) this.generatedComponent();
        SecondaryHostFragment hostFragment = (SecondaryHostFragment) this;
        // The cast to SecondaryHostFragment throws for any other subclass; getClass only forces a
        // null check on the component.
        secondaryFragmentComponent.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SecondaryFragmentComponent secondaryFragmentComponent = (SecondaryFragmentComponent) this.generatedComponent();
        SecondaryHostFragment hostFragment = (SecondaryHostFragment) this;
        secondaryFragmentComponent.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get an inflater cloned around a FragmentContextWrapper wrapping this fragment.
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
        // Runs only the first time; contextInjected records the result of FragmentGetContextFix.isFragmentGetContextFixDisabled on the base
        // context at that moment.
        if (this.componentContext == null) {
            // super.getContext is used so the overriding getContext, which itself calls inject, is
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
        // A fragment without a base context yields null unless the flag was true at injection, in
        // which case the earlier wrapper is still returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
