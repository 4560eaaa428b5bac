package app.products.filter;

import J8.H_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import uc.f_2;
import uc.g_2;
import xc.b_2;

/**
 * Base dialog fragment that wraps its context in a component context and creates the component
 * manager lazily, once per instance.
 */
public abstract class HiltFragment extends DialogFragment implements b_2 {
    public volatile f_2 componentManager;
    public final Object componentManagerLock;
    public g_2 componentContext;
    public boolean disableGetContextFix;
    public boolean injected;

    public HiltFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // z is false only when a context was already wrapped and it belongs to a different
        // activity. The message states this fragment must not be retained.
        if(this.componentContext != null && f_2.b(this.componentContext) != activity) {
            z = false;
        }

        H_2.a(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // The injected flag makes this step run once, even if both onAttach overloads are called.
        if(!this.injected) {
            this.injected = true;
            // The generated injector is only cast and null-checked here
            ProductsFilterFragmentInjector injector = (ProductsFilterFragmentInjector)this.d();
            ProductsFilterFragment fragment = (ProductsFilterFragment)this;
            injector.getClass();
        }
    }

    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.inject();
        if(!this.injected) {
            this.injected = true;
            ProductsFilterFragmentInjector injector = (ProductsFilterFragmentInjector)this.d();
            ProductsFilterFragment fragment = (ProductsFilterFragment)this;
            injector.getClass();
        }
    }

    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater's own, so they
        // see the same component context.
        return inflater.cloneInContext(new g_2(inflater, this));
    }

    public final void inject() {
        if(this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new g_2(context, this);
            this.disableGetContextFix = qc.a_2.a(super.getContext());
        }
    }

    @Nullable
    public final Context getContext() {
        // While detached this returns null, unless disableGetContextFix is set; then the wrapped
        // context is returned even without a base context.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        this.inject();
        return this.componentContext;
    }

    @Override
    public final Object d() {
        // Double-checked locking: componentManager is volatile, so the second check inside the
        // lock sees another thread's write and only one instance is ever created.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.d();
    }

    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
