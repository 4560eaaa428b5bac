/*
 * Handles responses whose JSON body has a message object with an html field. b() reports whether
 * that field is present. a() reads message.html and message.campaignId and passes them to the
 * presenter, along with responseModel.g.q and the timestamp f.
 */
package app.overlay.response;

import b7.l_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class OverlayResponseHandler extends x6.a_2 {
    public final l_2 presenter;

    public OverlayResponseHandler(l_2 overlayInAppPresenter) {
        ud.l_2.f(overlayInAppPresenter, "overlayInAppPresenter");
        this.presenter = overlayInAppPresenter;
    }

    @Override
    public final void a(x6.c_2 responseModel) {
        ud.l_2.f(responseModel, "responseModel");
        // Any JSONException, such as a missing message, html or campaignId, is swallowed, and the
        // presenter is not called.
        try {
            JSONObject body = responseModel.b();
            ud.l_2.c(body);
            JSONObject jSONObject = body.getJSONObject("message");
            String html = jSONObject.getString("html");
            l_2 presenter = this.presenter;
            String campaignId = jSONObject.getString("campaignId");
            String requestValue = responseModel.g.q;
            long timestamp = responseModel.f;
            ud.l_2.c(campaignId);
            ud.l_2.c(html);
            // The second and third arguments are always null here.
            presenter.a(campaignId, null, null, requestValue, timestamp, html);
        } catch (JSONException unused) {
        }
    }

    @Override
    public final boolean b(x6.c_2 responseModel) {
        ud.l_2.f(responseModel, "responseModel");
        try {
            JSONObject body = responseModel.b();
            // A null body gives false, and a body without a message object throws JSONException,
            // which also gives false.
            if (body != null) {
                ud.l_2.c(body);
                return body.getJSONObject("message").has("html");
            }
        } catch (JSONException unused) {
        }
        return false;
    }
}
