/*
 * Holds the API repository and preferences manager it is constructed with, as final public fields,
 * and defines no other state or behavior.
 */
package com.melvirel.sanborns.ui.miCuenta.wishlist;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import preferences.PreferencesManager;

public final class WishListViewModel extends ViewModel {
    public final ApiRepository repository;
    public final PreferencesManager session;

    public WishListViewModel(ApiRepository apiRepository, PreferencesManager preferencesManager) {
        this.repository = apiRepository;
        this.session = preferencesManager;
    }
}
