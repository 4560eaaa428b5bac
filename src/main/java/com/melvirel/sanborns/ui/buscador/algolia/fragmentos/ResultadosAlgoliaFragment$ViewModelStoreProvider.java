/*
 * When invoked, returns the view model store of the wrapped fragment's host activity, so view
 * models resolved through it are scoped to, and shared across, that activity; it throws if the
 * fragment is unattached.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResultadosAlgoliaFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ResultadosAlgoliaFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
