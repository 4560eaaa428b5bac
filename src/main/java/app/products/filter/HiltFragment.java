/*
 * Base dialog fragment that ties the fragment into Hilt's generated fragment component. On attach
 * it wraps the host context in a Hilt context wrapper once and then marks injection as done.
 * getContext and the layout inflater hand out that wrapper instead of the plain context, and the
 * default ViewModel factory is routed through Hilt. The component manager is built lazily and at
 * most once, even across threads, and it must exist before the injector cast in onAttach.
 */
package app.products.filter;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * This is volatile so that the unlocked null check in generatedComponent sees a fully built
     * manager created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * This is null until the first inject call, and nothing here clears it after that.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * This is set on the first onAttach, so later attaches skip the injector step.
     */
    public boolean injected;

    public HiltFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // A fragment attached again to a different activity than the one its cached wrapper came
        // from fails the state check below. A first attach always passes, because no wrapper
        // exists yet.
        if(this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            z = false;
        }

        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if(!this.injected) {
            this.injected = true;
            // The generated injector is only cast and null-checked here
            ProductsFilterFragmentInjector injector = (ProductsFilterFragmentInjector)this.generatedComponent();
            ProductsFilterFragment fragment = (ProductsFilterFragment)this;
            injector.getClass();
        }
    }

    /**
     * This Context overload runs the same one-time injection, but without the different-activity
     * check.
     */
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.inject();
        if(!this.injected) {
            this.injected = true;
            ProductsFilterFragmentInjector injector = (ProductsFilterFragmentInjector)this.generatedComponent();
            ProductsFilterFragment fragment = (ProductsFilterFragment)this;
            injector.getClass();
        }
    }

    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        if(this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, together with building the wrapper, and getContext consults
            // it on every call.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    public final Context getContext() {
        // With no host context this returns null, unless the flag is set. In that case it falls
        // through and hands back the cached wrapper.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        this.inject();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the lock is taken only while the manager is still null.
        // The second check stops two threads that both saw null from each building a manager.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built around the default factory that the superclass supplies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
