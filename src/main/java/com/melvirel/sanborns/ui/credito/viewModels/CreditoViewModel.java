package com.melvirel.sanborns.ui.credito.viewModels;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;
import network.ConnectionWrapper;

import preferences.PreferencesManager;

/**
 * Holds the repository, connection wrapper and preferences it is given; nothing in this class
 * reads them, so callers use the fields.
 */
public final class CreditoViewModel extends ViewModel {

    public final ApiRepository repository;

    public final ConnectionWrapper useCase;
    public final PreferencesManager preferencesManager;

    public CreditoViewModel(
            ApiRepository repository,
            ConnectionWrapper useCase,
            PreferencesManager preferencesManager
    ) {
        this.repository = repository;
        this.useCase = useCase;
        this.preferencesManager = preferencesManager;
    }
}
