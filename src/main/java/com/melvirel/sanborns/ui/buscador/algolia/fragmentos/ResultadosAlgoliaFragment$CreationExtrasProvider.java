package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import fragments.BaseFragment;

import functions.Function0;

import jvm.LambdaBase;

/**
 * Provides creation extras from the host activity, to match the activity-scoped store and factory.
 * It throws if the fragment is detached.
 */
public final class ResultadosAlgoliaFragment$CreationExtrasProvider extends LambdaBase implements Function0 {
    public final BaseFragment fragment;

    public ResultadosAlgoliaFragment$CreationExtrasProvider(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
