/*
 * Used by ViewModelLazy to create the view model through the hosting activity's factory. It fails
 * through requireActivity when the fragment is not attached.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default view model factory of the fragment's activity.
 */
public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
