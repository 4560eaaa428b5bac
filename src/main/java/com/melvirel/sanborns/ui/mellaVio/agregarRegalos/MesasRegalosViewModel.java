package com.melvirel.sanborns.ui.mellaVio.agregarRegalos;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;
import api.network.ConnectionAnteaterWrapper;

import app.binding2.ItemCardBinding;
import app.model.GiftEntry;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;

import api.ApiResult;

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

    /** Errors that the add-from-product screen shows (a message per failure). */
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /** The category filter appended to the search URL. */
    public String searchFilter = "";
    /** The product chosen in the list, whose gift is being edited. */
    public String idSeleccion = "";
    /** The product whose colour and size are to be chosen: messageEvent, which the add-gifts screen observes. */
    public MutableLiveData<String> getTuplaProduct() {
        return messageEvent;
    }
    /** The view binding of the product card being edited (kept to refresh it after a change). */
    public Object viewCodeMessage;

    /** The gifts of the table: the same list as {@link #products}. */
    public ArrayList<GiftEntry> getGiftList() {
        return products;
    }

    /** The search URL of the own search engine (GetBuscadorCoroutine sends searchTerm). */
    public String getSearchUrl() {
        return searchTerm;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchTerm = searchUrl;
    }

    /** The table idMesa with its gifts: GET gift-table/v1/gift-table/{id}?is_guest=false. */
    public LiveData<ApiResult<Object>> getDataMesa(String idMesa) {
        return GiftTableRequests.dataMesa(this, idMesa);
    }

    /** The recommended categories of the event: GET gift-table/v1/configuration-recommendation-dynamic/{id}. */
    public LiveData<ApiResult<Object>> getDataEvent(String eventId) {
        return GiftTableRequests.dataEvent(this, eventId);
    }

    /** The product search of the own search engine for searchUrl. */
    public LiveData<ApiResult<Object>> getBuscador() {
        return GiftTableRequests.buscador(this);
    }

    /** The store's category list: GET app/ApiRest/Categorias. */
    public LiveData<ApiResult<Object>> getCategorias() {
        return GiftTableRequests.categorias(this);
    }
}
