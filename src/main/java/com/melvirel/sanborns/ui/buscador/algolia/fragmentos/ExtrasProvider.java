package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import fragments.BaseFragment;

import functions.Function0;

import runtime.LambdaBase;

/**
 * Supplies the default view model creation extras of the fragment's activity.
 */
public final class ExtrasProvider extends LambdaBase implements Function0 {
    public final BaseFragment $this_activityViewModels;

    public ExtrasProvider(BaseFragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Extras also come from the activity, matching the store and factory. requireActivity
        // throws when the fragment is detached.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
