package com.melvirel.sanborns.ui.miCuenta.pedidos;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiResult;
import app.network.JsonParser;
import app.pedidos.injection.PedidosFetchContinuation;
import okhttp3.ResponseBody;
import java.util.List;

import api.network.ApiRepository;

import java.util.ArrayList;

import preferences.PreferencesManager;

import app.model.DeliveryDate;
import app.model.OrderSummary;
import app.model.OrderTracking;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paging starts at page 1 of 1, with the page size held as the string "30".
 */
public final class PedidosViewModel extends ViewModel {
    public final ApiRepository repository;
    public final PreferencesManager session;
    public int page = 1;
    public String limit = "30";
    public int totalPages = 1;
    public ArrayList<OrderSummary> orders = new ArrayList<>();

    public PedidosViewModel(ApiRepository apiRepository, PreferencesManager preferencesManager) {
        this.repository = apiRepository;
        this.session = preferencesManager;
    }

    /**
     * An absent or JSON-null date field becomes "", so DeliveryDate gets no null strings from
     * here.
     */
    public static DeliveryDate parseDeliveryInfo(JSONObject obj) throws JSONException {
        String estimatedDeliveryDateInfo = "";
        boolean isReturnable = false;
        String deliveryDate = (!obj.has("delivery_date") || obj.isNull("delivery_date")) ? "" : obj.getString("delivery_date");
        String estimatedDeliveryDate = (!obj.has("estimated_delivery_date") || obj.isNull("estimated_delivery_date")) ? "" : obj.getString("estimated_delivery_date");
        if (obj.has("estimated_delivery_date_info") && !obj.isNull("estimated_delivery_date_info")) {
            estimatedDeliveryDateInfo = obj.getString("estimated_delivery_date_info");
        }
        // Only presence is checked here. A JSON null makes getBoolean throw JSONException, and an
        // absent key leaves the value false.
        if (obj.has("is_returnable")) {
            isReturnable = obj.getBoolean("is_returnable");
        }
        return new DeliveryDate(deliveryDate, estimatedDeliveryDate, estimatedDeliveryDateInfo, isReturnable);
    }

    /**
     * Each absent or JSON-null field becomes "", as in parseDeliveryInfo.
     */
    public static OrderTracking parseTrackingInfo(JSONObject obj) throws JSONException {
        String trackingLink = "";
        String code = (!obj.has("code") || obj.isNull("code")) ? "" : obj.getString("code");
        String companyId = (!obj.has("company_id") || obj.isNull("company_id")) ? "" : obj.getString("company_id");
        String companyName = (!obj.has("company_name") || obj.isNull("company_name")) ? "" : obj.getString("company_name");
        if (obj.has("tracking_link") && !obj.isNull("tracking_link")) {
            trackingLink = obj.getString("tracking_link");
        }
        return new OrderTracking(code, companyId, companyName, trackingLink);
    }

    /** The day filter of the orders ("" for all of them, "7", "30", "180" or "360"). */
    public String pageSize = "";
    /** The page counter of the scroll listener. */
    public int tab = 1;
    /** Each value asks the screen to load the page now in page (with the filter now in pageSize). */
    public final MutableLiveData<Integer> loadRequests = new MutableLiveData<>();

    /** The day filter, as the screen names it. */
    public String getFiltro() {
        return pageSize;
    }

    public void setFiltro(String filtro) {
        this.pageSize = filtro;
    }

    /** A copy of the orders shown. */
    public List<OrderSummary> getOrdersAdapterList() {
        return new ArrayList<>(orders);
    }

    /** Forgets the orders shown, back to the first page. */
    public void clean() {
        orders = new ArrayList<>();
        page = 1;
        tab = 1;
    }

    /** Asks for the next page (the screen counts pages from 0, the server from 1). */
    public void loadMoreItems(String screenPage) {
        page = parsePage(screenPage) + 1;
        loadRequests.setValue(page);
    }

    /** Asks for a page of the orders with the filter that the label names ("Últimos 7 días", ...). */
    public void loadOrdersList(String screenPage, String label) {
        String days;
        if ("Últimos 7 días".equals(label)) {
            days = "7";
        } else if ("Últimos 30 días".equals(label)) {
            days = "30";
        } else if ("Últimos 6 meses".equals(label)) {
            days = "180";
        } else if ("Último año".equals(label)) {
            days = "360";
        } else {
            days = "";
        }
        pageSize = days;
        loadMoreItems(screenPage);
    }

    /** One page of the user's orders: GET app/v1/orders?page=&max_days= (404 when there is none). */
    @SuppressWarnings("unchecked")
    public LiveData<ApiResult<ResponseBody>> getPedidos(String maxDays) {
        LiveData<?> data = JsonParser.toLiveData(new PedidosFetchContinuation(this, maxDays, null));
        return (LiveData<ApiResult<ResponseBody>>) data;
    }

    private static int parsePage(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }
}
