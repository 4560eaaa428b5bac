package app.ui.common;

import J8.H_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

public abstract class HiltBaseFragment extends n0.j implements xc.b_2 {
    public uc.g_2 componentContext;
    public boolean contextInjected;
    public volatile uc.f_2 componentManager;
    public final Object lock;
    public boolean injected;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void H(Activity activity) {
        this.R_3 = true;
        uc.g_2 fragmentContextWrapper = this.componentContext;
        // Once a context wrapper exists, a later attach must use the same activity, or this check
        // fails.
        H_2.a(fragmentContextWrapper == null || uc.f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both attach callbacks call inject() and then check injected, so component injection runs
        // at most once, whichever callback fires first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentComponent fragmentComponent = (FragmentComponent) d();
        HostFragment hostFragment = (HostFragment) this;
        fragmentComponent.getClass();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentComponent fragmentComponent = (FragmentComponent) d();
        HostFragment hostFragment = (HostFragment) this;
        fragmentComponent.getClass();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.O(bundle);
        // The inflater is cloned around a uc.g_2 that wraps this fragment, instead of being
        // returned as is.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new uc.g_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked lazy creation under lock; the volatile field publishes the finished
        // manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new uc.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    public final void inject() {
        // The wrapper is created once; later calls leave componentContext and contextInjected
        // unchanged.
        if (this.componentContext == null) {
            Context contextSuper = super.s();
            this.componentContext = new uc.g_2(contextSuper, this);
            this.contextInjected = qc.a_2.a(super.s());
        }
    }

    @Override
    public final k0_2.b_2 m() {
        return tc.a_2.b(this, super.m());
    }

    @Override
    public final Context s() {
        // Returns null only when there is no base context and no earlier injection; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.s() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
