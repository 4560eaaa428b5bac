/*
 * ViewModelLazy calls this when it resolves the view model. requireActivity throws if the fragment
 * is not attached at that moment.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default view model creation extras of the fragment's activity.
 */
public final class ExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
