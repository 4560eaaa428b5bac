package app.ui.common;

import J8.H_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

public abstract class HiltSecondaryFragment extends n0.j implements xc.b_2 {
    public uc.g_2 componentContext;
    public boolean contextInjected;
    public volatile uc.f_2 componentManager;
    public final Object lock;
    public boolean injected;

    public HiltSecondaryFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void H(Activity activity) {
        this.R_3 = true;
        uc.g_2 contextWrapper = this.componentContext;
        // Reattaching to a different activity after the wrapper was created fails this check.
        H_2.a(contextWrapper == null || uc.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // inject() runs first in either attach callback, and the injected flag limits component
        // injection to once per fragment.
        if (this.injected) {
            return;
        }
        this.injected = true;
        SecondaryFragmentComponent secondaryFragmentComponent = (SecondaryFragmentComponent) this.d();
        SecondaryHostFragment hostFragment = (SecondaryHostFragment) this;
        secondaryFragmentComponent.getClass();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SecondaryFragmentComponent secondaryFragmentComponent = (SecondaryFragmentComponent) this.d();
        SecondaryHostFragment hostFragment = (SecondaryHostFragment) this;
        secondaryFragmentComponent.getClass();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.O(bundle);
        // Inflated views get an inflater cloned around a uc.g_2 wrapping this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new uc.g_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking; the volatile field ensures a fully built manager is seen.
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
        // Runs only the first time; contextInjected records the result of qc.a_2.a on the base
        // context at that moment.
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
        // Null is returned only before any base context or injection; afterwards the wrapper is
        // always returned.
        if (super.s() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
