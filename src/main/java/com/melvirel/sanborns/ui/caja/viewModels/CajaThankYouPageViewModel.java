/*
 * Runs the thank-you screen's requests against ApiRepository, ConnectionT1Wrapper and
 * PreferencesManager, and hands all of them to ThankYouRequests. sendCvv and requestBim each start
 * a fresh request per call and return that request's own LiveData. The order request works
 * differently: each JSONObject set on resultSource runs ThankYouResultMapper, and result follows
 * the LiveData that the mapper returns.
 */
package com.melvirel.sanborns.ui.caja.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import api.network.ApiRepository;
import api.network.ConnectionT1Wrapper;

import org.json.JSONObject;

import preferences.PreferencesManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.network.JsonParser;

import api.ApiResult;

public final class CajaThankYouPageViewModel extends ViewModel {

    public String folio;

    public final ApiRepository cajaRepository;

    public final LiveData result;

    public final MutableLiveData<JSONObject> resultSource;

    public final ConnectionT1Wrapper sessionManager;

    public final PreferencesManager analytics;

    public CajaThankYouPageViewModel(
            ApiRepository repository,
            ConnectionT1Wrapper sessionManager,
            PreferencesManager analytics
    ) {
        this.cajaRepository = repository;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
        this.folio = "";
        this.resultSource = new MutableLiveData<>();
        // switchMap calls the mapper only while result has an active observer. A new body detaches
        // the previous request's LiveData, so values from an earlier body stop reaching result.
        this.result = Transformations.switchMap(this.resultSource, new ThankYouResultMapper());
    }

    /** Sends the card's security code before a credit payment (flow 6). */
    public final LiveData<ApiResult<Object>> sendCvv(String cvv, String cardToken) {
        return ThankYouRequests.sendCvv(this, cvv, cardToken);
    }

    /** Registers the payment reference before a cash order (flow 1). */
    public final LiveData<ApiResult<Object>> requestBim(JSONObject body) {
        return ThankYouRequests.requestBim(this, body);
    }

    public final class ThankYouResultMapper extends Lambda implements Function1 {
        public ThankYouResultMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            JSONObject jsonObject = (JSONObject) obj;
            // Passes the body and the enclosing view model to placeOrder, and runSuspend turns
            // that call into the LiveData that switchMap observes.
            return JsonParser.runSuspend(
                    ThankYouRequests.placeOrder(
                            CajaThankYouPageViewModel.this,
                            jsonObject,
                            null
                    )
            );
        }
    }
}
