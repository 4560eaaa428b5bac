package com.melvirel.sanborns.ui.mellaVio.home.viewModels;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import preferences.PreferencesManager;

public final class HomeMesasRegalosViewModel extends ViewModel {
    public final ApiRepository apiClient;
    public final PreferencesManager preferencesManager;
    public int selectedTabIndex;
    public String eventType;
    public String eventTitle;
    public String eventDate;
    public String eventPlace;
    public String shareCode;
    public String imageUrl;
    public String status;

    public HomeMesasRegalosViewModel(ApiRepository apiClient, PreferencesManager preferencesManager) {
        this.apiClient = apiClient;
        this.preferencesManager = preferencesManager;
        // -1 matches no tab position, so no tab counts as selected until one is set. The text
        // fields below all start empty, not null.
        this.selectedTabIndex = -1;
        this.eventType = "";
        this.eventTitle = "";
        this.eventDate = "";
        this.eventPlace = "";
        this.shareCode = "";
        this.imageUrl = "";
        this.status = "";
    }
}
