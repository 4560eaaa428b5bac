/*
 * Turns login input into a login request: each value posted to loginInput starts a token request
 * through JsonParser.build with an SsoGetTokensContinuation, and loginResult exposes the outcome
 * of the latest one.
 */
package com.melvirel.sanborns.ui.login.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import api.network.ApiRepository;

import app.network.JsonParser;

import preferences.PreferencesManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginViewModel extends ViewModel {
    public final ApiRepository repository;
    public final PreferencesManager preferencesManager;
    public final MutableLiveData<String> loginInput;
    public final LiveData loginResult;

    public LoginViewModel(ApiRepository repository, PreferencesManager preferencesManager) {
        this.repository = repository;
        this.preferencesManager = preferencesManager;

        this.loginInput = new MutableLiveData<>();
        // Starts a login request for every new input value.
        final class LoginRequestFunction extends Lambda implements Function1 {
            public LoginRequestFunction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // The cast holds because loginInput is declared as MutableLiveData<String>.
                String s = (String) o;
                return JsonParser.build(new SsoGetTokensContinuation(LoginViewModel.this, s, null));
            }
        }
        // switchMap swaps to the LiveData of the newest input, so results of earlier requests no
        // longer reach loginResult observers, and no request starts until loginResult has an
        // active observer.
        this.loginResult = Transformations.switchMap(this.loginInput, new LoginRequestFunction());
    }
}
