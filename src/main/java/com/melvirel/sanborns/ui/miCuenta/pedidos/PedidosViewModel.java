package com.melvirel.sanborns.ui.miCuenta.pedidos;

import androidx.lifecycle.ViewModel;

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
}
