package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import fragments.BaseFragment;

import functions.Function0;

import jvm.LambdaBase;

/**
 * Returns the activity's store, so the view model outlives this fragment and is shared with the
 * activity's other fragments.
 */
public final class ResultadosAlgoliaFragment$ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final BaseFragment fragment;

    public ResultadosAlgoliaFragment$ViewModelStoreProvider(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
