package com.melvirel.sanborns.ui.mellaVio.carrito.viewModels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import api.ApiResult;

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

    /** The gift table whose cart this is. */
    public String idMesa = "";
    /** The guest's cart of the table. */
    public String idCarrito = "";
    /** The lines of the cart, completed with their products' title, image and price. */
    public ArrayList<CartItem2> items = new ArrayList<>();

    /** The gift cart idCarrito and its lines. */
    public LiveData<ApiResult<Object>> loadGiftCart(String idCarrito) {
        return CarritoRequests.giftCart(this, idCarrito);
    }

    /** The products of the cart lines (ids comma separated). */
    public LiveData<ApiResult<Object>> loadCartProducts(String productIds) {
        return CarritoRequests.cartProducts(this, productIds);
    }

    /** Takes the product (of the variant, when not empty) out of the cart. */
    public LiveData<ApiResult<Object>> removeFromCart(String productId, String variantId) {
        return CarritoRequests.removeFromCart(this, productId, variantId);
    }
}
