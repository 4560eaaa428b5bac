package com.melvirel.sanborns.ui.caja.viewModels;

import androidx.lifecycle.G_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import api.network.ApiRepository;
import api.network.ConnectionT1Wrapper;

import org.json.JSONObject;

import prefs.PreferencesManager;

import td.l_2;

import ud.n_2;

import util.JsonParser;

public final class CajaThankYouPageViewModel extends ViewModel {

    public String folio;

    public final ApiRepository cajaRepository;

    public final G_2 result;

    public final H_2<JSONObject> resultSource;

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
        this.resultSource = new H_2<>();
        // resultSource must be assigned before this line because it is passed in here; result is
        // tied to that source and to this mapper.
        this.result = e0_2.a(this.resultSource, new ThankYouResultMapper());
    }

    public final class ThankYouResultMapper extends n_2 implements l_2 {
        public ThankYouResultMapper() {
            super(1);
        }

        @Override
        public final Object n(Object obj) {
            // Anything other than a JSONObject posted to resultSource fails here with a
            // ClassCastException.
            JSONObject jsonObject = (JSONObject) obj;
            // The continuation receives this view model and the posted JSON; whatever runSuspend
            // returns becomes the mapper's result.
            return JsonParser.runSuspend(
                    new CajaThankYouPageTypContinuation(
                            CajaThankYouPageViewModel.this,
                            jsonObject,
                            null
                    )
            );
        }
    }
}
