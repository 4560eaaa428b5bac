/*
 * When invoked, returns the host activity's default view model factory for the wrapped fragment,
 * so lazily created view models are built by the activity's factory; it throws if the fragment is
 * unattached.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResultadosAlgoliaFragment$DefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ResultadosAlgoliaFragment$DefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The factory is read from the activity, not the fragment, to match the activity-scoped
        // store the same view model uses.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
