/*
 * Holds four Boolean LiveData flags for loading, error, empty and refreshing states, each starting
 * with no value; the constructor takes a repository and a preferences manager but stores neither.
 */
package com.melvirel.sanborns.viewModels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import preferences.PreferencesManager;

public final class MainViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();

    public MainViewModel(ApiRepository apiRepository, PreferencesManager preferencesManager) {
    }
}
