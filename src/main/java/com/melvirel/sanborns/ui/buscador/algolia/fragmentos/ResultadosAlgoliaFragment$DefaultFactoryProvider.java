package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import fragments.BaseFragment;

import functions.Function0;

import jvm.LambdaBase;

/**
 * Provides the view-model factory from the host activity, not the fragment. Calling it before
 * attach throws from requireActivity.
 */
public final class ResultadosAlgoliaFragment$DefaultFactoryProvider extends LambdaBase implements Function0 {
    public final BaseFragment fragment;

    public ResultadosAlgoliaFragment$DefaultFactoryProvider(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
