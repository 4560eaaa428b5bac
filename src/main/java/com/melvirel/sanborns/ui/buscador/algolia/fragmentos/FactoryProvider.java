package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import fragments.BaseFragment;

import functions.Function0;

import runtime.LambdaBase;

/**
 * Supplies the default view model factory of the fragment's activity.
 */
public final class FactoryProvider extends LambdaBase implements Function0 {
    public final BaseFragment $this_activityViewModels;

    public FactoryProvider(BaseFragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // The activity's default factory builds the view model when the store has none.
        // requireActivity throws when the fragment is detached.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
