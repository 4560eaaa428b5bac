/*
 * Using the activity's store, rather than the fragment's, keeps the view model alive with the
 * activity and shared with its other fragments. requireActivity throws if the fragment is
 * detached.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the fragment's activity.
 */
public final class StoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public StoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
