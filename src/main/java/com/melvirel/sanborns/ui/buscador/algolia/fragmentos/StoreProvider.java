package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import fragments.BaseFragment;

import functions.Function0;

import runtime.LambdaBase;

/**
 * Supplies the view model store of the fragment's activity.
 */
public final class StoreProvider extends LambdaBase implements Function0 {
    public final BaseFragment $this_activityViewModels;

    public StoreProvider(BaseFragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's store, so the view model outlives this fragment. requireActivity
        // throws when the fragment is detached.
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
