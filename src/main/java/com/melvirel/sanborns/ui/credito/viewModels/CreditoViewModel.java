package com.melvirel.sanborns.ui.credito.viewModels;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;
import api.network.ConnectionT1Wrapper;

import preferences.PreferencesManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import api.ApiResult;
import app.model.CreditMovementsResponse;
import app.network.JsonParser;
import com.google.gson.Gson;
import credito.GetMovimientosCreditoCoroutine;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

/**
 * Holds the repository, connection wrapper and preferences it is given; nothing in this class
 * reads them, so callers use the fields.
 */
public final class CreditoViewModel extends ViewModel {

    public final ApiRepository repository;

    public final ConnectionT1Wrapper useCase;
    public final PreferencesManager preferencesManager;

    public CreditoViewModel(
            ApiRepository repository,
            ConnectionT1Wrapper useCase,
            PreferencesManager preferencesManager
    ) {
        this.repository = repository;
        this.useCase = useCase;
        this.preferencesManager = preferencesManager;
    }

    /**
     * The movements of one card in one period (yyyyMM), as the movements screen observes them:
     * LOADING while the request runs, then the result with its body read as a
     * CreditMovementsResponse (a body that is not that JSON gives null data); state, code and
     * error body stay as the request gave them.
     */
    public LiveData<ApiResult<CreditMovementsResponse>> getMovimientosCredito(String cardEnding, String noInternet, String periodo) {
        LiveData<ApiResult<Object>> request = JsonParser.toLiveData(new GetMovimientosCreditoCoroutine(this, cardEnding, noInternet, periodo, null));
        Function1<ApiResult<Object>, ApiResult<CreditMovementsResponse>> read =
                result -> new ApiResult<>(result.status, readMovements(result.data), result.code, result.error, result.headers);
        return Transformations.map(request, read);
    }

    private static CreditMovementsResponse readMovements(Object data) {
        if (data instanceof CreditMovementsResponse) {
            return (CreditMovementsResponse) data;
        }
        try {
            String text;
            if (data instanceof ResponseBody) {
                text = ((ResponseBody) data).string();
            } else if (data instanceof String) {
                text = (String) data;
            } else {
                return null;
            }
            return new Gson().fromJson(text, CreditMovementsResponse.class);
        } catch (Exception e) {
            return null;
        }
    }
}
