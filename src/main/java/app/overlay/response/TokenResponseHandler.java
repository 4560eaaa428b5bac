/*
 * Stores a token taken from response bodies. b() accepts a response only when requestHelper.c
 * approves its request model g and the body is non-null and contains tokenKey. a() writes the
 * string under tokenKey to tokenStorage; a JSONException leaves the stored value unchanged.
 */
package app.overlay.response;

import B6.h_2;

import w7.b_2;

import org.json.JSONException;
import org.json.JSONObject;

import ud.l_2;

public final class TokenResponseHandler extends x6.a_2 {
    public final String tokenKey;
    public final h_2<String> tokenStorage;
    public final b_2 requestHelper;

    public TokenResponseHandler(String tokenKey, h_2<String> tokenStorage, b_2 requestModelHelper) {
        l_2.f(tokenStorage, "tokenStorage");
        l_2.f(requestModelHelper, "requestModelHelper");
        this.tokenKey = tokenKey;
        this.tokenStorage = tokenStorage;
        this.requestHelper = requestModelHelper;
    }

    @Override
    public final void a(x6.c_2 responseModel) {
        l_2.f(responseModel, "responseModel");
        JSONObject body = responseModel.b();
        try {
            h_2<String> storage = this.tokenStorage;
            l_2.c(body);
            // getString throws JSONException if the key is missing, so set is then never called.
            storage.set(body.getString(this.tokenKey));
        } catch (JSONException e) {
        }
    }

    @Override
    public final boolean b(x6.c_2 responseModel) {
        l_2.f(responseModel, "responseModel");
        JSONObject body = responseModel.b();
        // Short-circuit order: the helper check runs first, and the body is only looked at when it
        // passes.
        return this.requestHelper.c(responseModel.g) && body != null && body.has(this.tokenKey);
    }
}
