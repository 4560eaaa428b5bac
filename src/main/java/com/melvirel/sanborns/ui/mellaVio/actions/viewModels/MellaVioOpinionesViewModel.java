/*
 * Keeps the API repository and preferences manager it is given, and exposes loadOpinions, which
 * passes a LoadReviewsBlock built with this view model to JsonParser.toLiveData, so observers get
 * the outcome as an ApiResult.
 */
package com.melvirel.sanborns.ui.mellaVio.actions.viewModels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import api.ApiResult;
import app.network.JsonParser;
import reviews.LoadReviewsBlock;

import api.network.ApiRepository;

import preferences.PreferencesManager;

public final class MellaVioOpinionesViewModel extends ViewModel {
    public final ApiRepository apiClient;
    public final PreferencesManager preferencesManager;

    public MellaVioOpinionesViewModel(ApiRepository apiClient, PreferencesManager preferencesManager) {
        this.apiClient = apiClient;
        this.preferencesManager = preferencesManager;
    }

    /** The same as {@link #preferencesManager}. */
    public PreferencesManager getPreferences() {
        return preferencesManager;
    }

    /** The customers' reviews of the gift-table service, with their rating summary. */
    public LiveData<ApiResult<Object>> loadOpinions() {
        // A new block and a new LiveData are created on each call.
        return JsonParser.toLiveData(new LoadReviewsBlock(this, null));
    }
}
