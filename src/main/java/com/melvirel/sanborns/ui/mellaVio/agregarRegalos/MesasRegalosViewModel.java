package com.melvirel.sanborns.ui.mellaVio.agregarRegalos;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;
import api.network.ConnectionAnteaterWrapper;

import app.binding2.ItemCardBinding;
import app.model.GiftEntry;

import java.util.ArrayList;

import preferences.PreferencesManager;

/**
 * Every String field starts empty and products starts as an empty list, so nothing is null right
 * after construction.
 */
public final class MesasRegalosViewModel extends ViewModel {
    public final ConnectionAnteaterWrapper repository;
    public final ApiRepository apiClient;
    public final PreferencesManager preferencesManager;
    public final int pageSize;
    public String searchTerm;
    public String eventDate;
    public String eventCode;
    public String sortOrder;
    public ArrayList<GiftEntry> products;
    public ItemCardBinding itemBinding;
    public int selectedIndex;
    public final MutableLiveData<String> messageEvent;
    public final MutableLiveData<Boolean> isLoading;

    public MesasRegalosViewModel(ConnectionAnteaterWrapper repo, ApiRepository apiClient, PreferencesManager preferencesManager) {
        this.repository = repo;
        this.apiClient = apiClient;
        this.preferencesManager = preferencesManager;
        // Fixed at 100 for each instance. It is final and set only here.
        this.pageSize = 100;
        this.searchTerm = "";
        this.eventDate = "";
        this.eventCode = "";
        this.sortOrder = "";
        this.products = new ArrayList<>();
        // -1 lies below every valid list index, so nothing counts as selected until this is set.
        this.selectedIndex = -1;
        this.messageEvent = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
    }
}
