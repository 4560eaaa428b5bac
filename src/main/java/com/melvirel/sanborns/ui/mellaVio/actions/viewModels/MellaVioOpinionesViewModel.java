package com.melvirel.sanborns.ui.mellaVio.actions.viewModels;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import preferences.PreferencesManager;

/**
 * Holds the API client and preferences manager it is given and keeps no other state.
 */
public final class MellaVioOpinionesViewModel extends ViewModel {
    public final ApiRepository apiClient;
    public final PreferencesManager preferencesManager;

    public MellaVioOpinionesViewModel(ApiRepository apiClient, PreferencesManager preferencesManager) {
        this.apiClient = apiClient;
        this.preferencesManager = preferencesManager;
    }
}
