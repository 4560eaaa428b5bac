package com.melvirel.sanborns.ui.carrito.viewModels;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import models.CartItemModel;
import models.CartProduct;

import app.model.CartItem;

import api.network.ApiRepository;

import org.json.JSONArray;
import org.json.JSONObject;

import preferences.PreferencesManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.network.JsonParser;

import java.util.ArrayList;

import android.widget.ImageView;

import api.ApiResult;

import androidx.lifecycle.MediatorLiveData;

import okhttp3.ResponseBody;

public final class CarritoViewModel extends ViewModel {

    public String cartPath;

    public String cartId;

    public ArrayList<CartItem> items;

    public double total;

    public final PreferencesManager cartRepository;

    public Bundle[] bundles;

    public ArrayList<CartItemModel> cartItems;

    public final JSONArray coupons;

    public final JSONArray promotions;

    public JSONArray products;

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
        this.cartItems = new ArrayList<>();
        this.coupons = new JSONArray();
        this.promotions = new JSONArray();
        this.products = new JSONArray();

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

        // The names the cart screen uses. The sources run crossed mappers (see AddToCartMapper and
        // DeleteFromCartMapper), so each name is tied to the source whose mapper sends its request:
        // a quantity change is the cart PUT, a delivery question the delivery PUT, a removal the
        // cart DELETE.
        this.idCarrito = "";
        this.quantityRequest = updateSource;
        this.cartData = updateSource;
        this.deliveryRequest = deleteSource;
        this.removeRequest = addSource;
        this.cartResponse = cartOf(cartPathResult);
        this.quantityResponse = cartOf(updateResult);
        this.removeResponse = cartOf(addResult);
        this.deliveryResponse = cartOf(deleteResult);
        this.cartProducts = new ArrayList<>();
        this.productTitles = new JSONArray();
        this.checkoutItems = new JSONArray();
        this.bundlesCart = new Bundle[0];
        this.preferencesManager = cartRepository;
    }

    /** The cart's id (preferences "idCarrito"), sent in every change of the cart. */
    public String idCarrito;

    /** The preferences (the same store as cartRepository). */
    public final PreferencesManager preferencesManager;

    /** A quantity change or removal body {@code {id, products: [...]}}: PUT on the cart path. */
    public final MutableLiveData<JSONObject> quantityRequest;

    /** The same request under the name the removal dialog (RemoveFromCartListener) sets. */
    public final MutableLiveData<JSONObject> cartData;

    /** A delivery question {@code {id, sku, cp}}: PUT shipping/v1/delivery. */
    public final MutableLiveData<JSONObject> deliveryRequest;

    /** A removal body: DELETE on the cart path. */
    public final MutableLiveData<JSONObject> removeRequest;

    /**
     * The cart ({@code data} of the answer) after a load, a quantity change, a removal; for a
     * delivery question, the answer. Null when the request failed; nothing while it runs.
     */
    public final LiveData<JSONObject> cartResponse;

    public final LiveData<JSONObject> quantityResponse;

    public final LiveData<JSONObject> removeResponse;

    public final LiveData<JSONObject> deliveryResponse;

    /** The lines of the last cart shown. */
    public ArrayList<CartProduct> cartProducts;

    /** The total of the last cart shown. */
    public double totalPrice;

    /** One analytics bundle per line of the last cart shown. */
    public Bundle[] bundlesCart;

    /** {@code {title}} per line, and {@code {sku, price, quantity, title}} per line (checkout events). */
    public final JSONArray productTitles;

    public final JSONArray checkoutItems;

    /** The product and the heart of the last wish-list action. */
    public String productoId;

    public ImageView btnFav;

    public final void setProductoId(String productoId) {
        this.productoId = productoId;
    }

    public final void setBtnFav(ImageView btnFav) {
        this.btnFav = btnFav;
    }

    /** Loads the cart {@code idCarrito} (with the stored postal code, when there is one). */
    public final void loadCart() {
        cartId = idCarrito;
        buildCartPath();
    }

    /**
     * Starts the checkout of the cart: the backend checks every line and answers the checkout key
     * in the {@code csc-key} header, which is stored for the checkout requests. A new request each
     * call.
     */
    public final LiveData<ApiResult<Object>> validate() {
        return CarritoRequests.checkoutStart(this);
    }

    /** The cart of each final result of {@code results}: the {@code data} object on a 200, else null. */
    private static LiveData<JSONObject> cartOf(LiveData<?> results) {
        MediatorLiveData<JSONObject> carts = new MediatorLiveData<>();
        carts.addSource(results, value -> {
            ApiResult<?> result = (ApiResult<?>) value;
            if (result.status == ApiResult.Status.LOADING) {
                return;
            }
            JSONObject cart = null;
            if (result.status == ApiResult.Status.SUCCESS && result.code == 200 && result.data instanceof ResponseBody) {
                JSONObject json = JsonParser.parse((ResponseBody) result.data);
                cart = json.has("data") ? json.optJSONObject("data") : json;
            }
            carts.setValue(cart);
        });
        return carts;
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
                    CarritoRequests.load(CarritoViewModel.this, path)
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
                    CarritoRequests.remove(CarritoViewModel.this, body)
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
                    CarritoRequests.modify(CarritoViewModel.this, body)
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
                    CarritoRequests.delivery(CarritoViewModel.this, body)
            );
        }
    }
}
