/*
 * Keeps the given ApiRepository and starts with an empty, mutable list of DepartmentModel items
 * for callers to fill; the class itself adds no behaviour of its own.
 */
package com.melvirel.sanborns.ui.departamentos;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import java.util.ArrayList;

import preferences.PreferencesManager;

import app.model.DepartmentModel;

public final class DepartamentosViewModel extends ViewModel {

    public final ApiRepository repository;
    public final ArrayList<DepartmentModel> items = new ArrayList<>();

    public DepartamentosViewModel(
            ApiRepository repository,
            PreferencesManager preferencesManager
    ) {
        this.repository = repository;
    }
}
