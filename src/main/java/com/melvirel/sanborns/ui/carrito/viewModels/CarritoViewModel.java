package com.melvirel.sanborns.ui.carrito.viewModels;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import catalog.Product;

import app.model.CartItem;

import api.network.ApiRepository;

import org.json.JSONArray;
import org.json.JSONObject;

import preferences.PreferencesManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.network.JsonParser;

import java.util.ArrayList;

public final class CarritoViewModel extends ViewModel {

    public String cartPath;

    public String cartId;

    public ArrayList<CartItem> items;

    public double total;

    public final PreferencesManager cartRepository;

    public Bundle[] bundles;

    public JSONArray cartItems;

    public final JSONArray coupons;

    public final JSONArray promotions;

    public final ArrayList<Product> products;

    public final ApiRepository cajaRepository;

    public final MutableLiveData<String> cartPathSource;

    public final LiveData cartPathResult;

    public final MutableLiveData<JSONObject> addSource;

    public final LiveData addResult;

    public final MutableLiveData<JSONObject> updateSource;

    public final LiveData updateResult;

    public final MutableLiveData<JSONObject> deleteSource;

    public final LiveData deleteResult;

    public CarritoViewModel(
            ApiRepository cajaRepository,
            PreferencesManager cartRepository
    ) {
        this.cajaRepository = cajaRepository;
        this.cartRepository = cartRepository;
        // Strings and collections start empty rather than null, so readers need no null checks
        // before the first load.
        this.cartPath = "";
        this.cartId = "";
        this.items = new ArrayList<>();
        this.cartItems = new JSONArray();
        this.coupons = new JSONArray();
        this.promotions = new JSONArray();
        this.products = new ArrayList<>();

        // Each source is created just before the call that wraps it, because that call takes the
        // source as input.
        this.cartPathSource = new MutableLiveData<>();
        this.cartPathResult = Transformations.switchMap(cartPathSource, new CartPathLoader());

        this.addSource = new MutableLiveData<>();
        this.addResult = Transformations.switchMap(addSource, new AddToCartMapper());

        this.updateSource = new MutableLiveData<>();
        this.updateResult = Transformations.switchMap(updateSource, new UpdateCartMapper());

        this.deleteSource = new MutableLiveData<>();
        this.deleteResult = Transformations.switchMap(deleteSource, new DeleteFromCartMapper());
    }

    /**
     * Set cartId first, because the path is built from its current value. For example, cartId
     * "123" gives "app/v1/cart/123".
     */
    public final void buildCartPath() {
        String cp = cartRepository.getString("cp");
        cartPath = "app/v1/cart/" + cartId;
        // getString must not return null here, since equals is called on it. With cp "06000" the
        // path becomes "app/v1/cart/123/cp/06000".
        if (!cp.equals("")) {
            cartPath = "app/v1/cart/" + cartId + "/cp/" + cp;
        }
        // Posted only after cartPath is complete, so the source receives the same path the field
        // keeps.
        cartPathSource.setValue(cartPath);
    }

    public final class CartPathLoader extends Lambda implements Function1 {
        public CartPathLoader() {
            super(1);
        }

        @Override
        public final Object invoke(Object p0) {
            // Each mapper casts its input, so posting a value of another type to its source throws
            // ClassCastException.
            String path = (String) p0;
            return JsonParser.runSuspend(
                    new CarritoResponseContinuation(CarritoViewModel.this, path, null)
            );
        }
    }

    public final class AddToCartMapper extends Lambda implements Function1 {
        public AddToCartMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object p0) {
            // The body is handed unchanged, together with this view model, to the continuation;
            // runSuspend's return is the result.
            JSONObject body = (JSONObject) p0;
            return JsonParser.runSuspend(
                    new CarritoDeleteContinuation(CarritoViewModel.this, body, null)
            );
        }
    }

    public final class UpdateCartMapper extends Lambda implements Function1 {
        public UpdateCartMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object p0) {
            JSONObject body = (JSONObject) p0;
            return JsonParser.runSuspend(
                    new CarritoModifyContinuation(CarritoViewModel.this, body, null)
            );
        }
    }

    public final class DeleteFromCartMapper extends Lambda implements Function1 {
        public DeleteFromCartMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object p0) {
            JSONObject body = (JSONObject) p0;
            return JsonParser.runSuspend(
                    new CarritoDeliveryContinuation(CarritoViewModel.this, body, null)
            );
        }
    }
}
