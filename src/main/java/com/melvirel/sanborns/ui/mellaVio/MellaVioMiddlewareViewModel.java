/*
 * Holds the API repository and preferences manager passed in at construction as final fields and
 * has no behavior of its own.
 */
package com.melvirel.sanborns.ui.mellaVio;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import preferences.PreferencesManager;

public final class MellaVioMiddlewareViewModel extends ViewModel {
    public final ApiRepository repository;
    public final PreferencesManager preferencesManager;

    public MellaVioMiddlewareViewModel(ApiRepository repository, PreferencesManager preferencesManager) {
        this.repository = repository;
        this.preferencesManager = preferencesManager;
    }
}
