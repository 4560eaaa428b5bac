package com.melvirel.sanborns.ui.caja.viewModels;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;
import api.network.ConnectionT1Wrapper;

import preferences.PreferencesManager;

import androidx.lifecycle.LiveData;

import org.json.JSONObject;

public final class CajaMainViewModel extends ViewModel {

    public final ApiRepository cajaRepository;

    public final ConnectionT1Wrapper sessionManager;

    public final PreferencesManager analytics;

    /**
     * Only stores the three collaborators. The fields are public and final, so screens reach them
     * directly and they cannot be replaced later.
     */
    public CajaMainViewModel(
            ApiRepository repository,
            ConnectionT1Wrapper sessionManager,
            PreferencesManager analytics
    ) {
        this.cajaRepository = repository;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
    }

    /** The order summary (GET caja/api/detalle-compra); a success carries a CheckoutSummary. */
    public final LiveData<api.ApiResult<Object>> getDetalleCompra() {
        return CajaMainRequests.detalleCompra(this);
    }

    /** Sends the order split (POST caja/api/multipedido). */
    public final LiveData<api.ApiResult<Object>> getmSetMultiPedido(JSONObject body) {
        return CajaMainRequests.multipedido(this, body);
    }

    /** Confirms the PayPal approval with {@code {token_id}}. */
    public final LiveData<api.ApiResult<Object>> fetchTokenAgreement(JSONObject body) {
        return CajaMainRequests.tokenAgreement(this, body);
    }

    /** The PayPal monthly plans of a billing agreement. */
    public final LiveData<api.ApiResult<Object>> fetchMensualidadesPaypal(String token) {
        return CajaMainRequests.mensualidadesPaypal(this, token);
    }

    /** Saves the chosen PayPal plan. */
    public final LiveData<api.ApiResult<Object>> setMonthsPaypal(JSONObject body) {
        return CajaMainRequests.monthsPaypal(this, body);
    }
}
