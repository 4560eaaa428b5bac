/*
 * Keeps the repository and preferences manager passed to its constructor, plus a mutable query
 * string that starts empty.
 */
package com.melvirel.sanborns.ui.afiliados;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import preferences.PreferencesManager;

public final class AfiliadosViewModel extends ViewModel {
    public final ApiRepository repository;
    public final PreferencesManager preferences;
    public String query = "";

    public AfiliadosViewModel(ApiRepository repository, PreferencesManager preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }
}
