package com.melvirel.sanborns.ui.mellaVio.home.viewModels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import api.ApiResult;
import org.json.JSONObject;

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

    /** The gift-table requests: the user's tables and the products of a table. */
    public HomeMesasRepository getRepository() {
        return new HomeMesasRepository(this);
    }

    /** The table idMesa with its gifts (gift-table/v1/gift-table/{id}?is_guest=false). */
    public LiveData<ApiResult<Object>> getDataMesa(String idMesa) {
        return HomeMesasRequests.dataMesa(this, idMesa);
    }

    /** Sends the guest's message (guest name, text, celebrated person) of the gift cart idCarrito. */
    public LiveData<ApiResult<Object>> addMessageRegalo(String idCarrito, JSONObject message) {
        return HomeMesasRequests.addMessageRegalo(this, idCarrito, message);
    }

    /** Saves the owner's welcome message of the table idMesa. */
    public LiveData<ApiResult<Object>> updateMessage(String idMesa, JSONObject message) {
        return HomeMesasRequests.updateMessage(this, idMesa, message);
    }

    /** The tables of the customer idUser. */
    public LiveData<ApiResult<Object>> getMesas(String idUser) {
        return HomeMesasRequests.mesas(this, idUser);
    }

    /** The products whose ids productIds lists (comma separated). */
    public LiveData<ApiResult<Object>> getProductDetail(String productIds) {
        return HomeMesasRequests.productsDetail(this, productIds);
    }
}
