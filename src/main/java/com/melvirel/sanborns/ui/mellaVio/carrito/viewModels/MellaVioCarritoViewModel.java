package com.melvirel.sanborns.ui.mellaVio.carrito.viewModels;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import app.model.CartItem2;

import java.util.ArrayList;

import preferences.PreferencesManager;

public final class MellaVioCarritoViewModel extends ViewModel {
    public final ApiRepository apiClient;
    public final PreferencesManager preferencesManager;
    public String giftListId;
    public String giftListName;
    public ArrayList<CartItem2> cartItems;
    public double total;
    public String storeId;
    public String userId;

    /**
     * IDs and names start empty, the cart list starts empty and total keeps the double default
     * 0.0, so nothing is null right after construction.
     */
    public MellaVioCarritoViewModel(ApiRepository apiClient, PreferencesManager preferencesManager) {
        this.apiClient = apiClient;
        this.preferencesManager = preferencesManager;
        this.giftListId = "";
        this.giftListName = "";
        this.cartItems = new ArrayList<>();
        this.storeId = "";
        this.userId = "";
    }
}
