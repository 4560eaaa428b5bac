/*
 * When invoked, returns the default view model creation extras of the wrapped fragment's host
 * activity, so a lazily created view model gets the activity's extras; it throws if the fragment
 * is unattached.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResultadosAlgoliaFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ResultadosAlgoliaFragment$CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment has no activity, so this
        // runs only when the view model is first requested.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
