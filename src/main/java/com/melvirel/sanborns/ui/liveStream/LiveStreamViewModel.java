package com.melvirel.sanborns.ui.liveStream;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import preferences.PreferencesManager;

public final class LiveStreamViewModel extends ViewModel {
    public final ApiRepository repository;
    public final PreferencesManager preferencesManager;
    public String streamUrl;

    public LiveStreamViewModel(ApiRepository apiRepository, PreferencesManager preferencesManager) {
        this.repository = apiRepository;
        this.preferencesManager = preferencesManager;

        // Starts as an empty string rather than null, so readers can use it before any URL is set.
        this.streamUrl = "";
    }

    /** The cart path of the request, under the name the live-stream screen sets it by (url). */
    public String getUrl() {
        return streamUrl;
    }

    public void setUrl(String url) {
        this.streamUrl = url;
    }
}
