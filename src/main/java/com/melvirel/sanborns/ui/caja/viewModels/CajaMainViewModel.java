package com.melvirel.sanborns.ui.caja.viewModels;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;
import api.network.ConnectionT1Wrapper;

import preferences.PreferencesManager;

public final class CajaMainViewModel extends ViewModel {

    public final ApiRepository cajaRepository;

    public final ConnectionT1Wrapper sessionManager;

    public final PreferencesManager analytics;

    /**
     * Only stores the three collaborators. The fields are public and final, so screens reach them
     * directly and they cannot be replaced later.
     */
    public CajaMainViewModel(
            ApiRepository repository,
            ConnectionT1Wrapper sessionManager,
            PreferencesManager analytics
    ) {
        this.cajaRepository = repository;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
    }
}
