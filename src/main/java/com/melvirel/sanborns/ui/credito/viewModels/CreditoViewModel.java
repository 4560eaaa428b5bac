package com.melvirel.sanborns.ui.credito.viewModels;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;
import api.network.ConnectionT1Wrapper;

import preferences.PreferencesManager;

/**
 * Holds the repository, connection wrapper and preferences it is given; nothing in this class
 * reads them, so callers use the fields.
 */
public final class CreditoViewModel extends ViewModel {

    public final ApiRepository repository;

    public final ConnectionT1Wrapper useCase;
    public final PreferencesManager preferencesManager;

    public CreditoViewModel(
            ApiRepository repository,
            ConnectionT1Wrapper useCase,
            PreferencesManager preferencesManager
    ) {
        this.repository = repository;
        this.useCase = useCase;
        this.preferencesManager = preferencesManager;
    }
}
