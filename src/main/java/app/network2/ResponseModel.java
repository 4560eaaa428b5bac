/*
 * Holds an HTTP response in final fields: status, message, headers, cookies, an optional body, a
 * timestamp and the request it answers. The constructor rejects status codes outside 200 to 599. A
 * copy helper rebuilds a response with status 418, and the body can be parsed as JSON on demand.
 * Equality, hash and text form all cover the same seven fields.
 */
package app.network2;

import java.net.HttpCookie;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import u6.c_2;

import ud.l_2;

public final class ResponseModel {
    public final Map<String, String> headers;
    public final int statusCode;
    public final c_2 requestModel;
    public final String message;
    public final Map<String, HttpCookie> cookies;
    public final String body;
    public final long timestamp;

    public ResponseModel(int i, String str, Map<String, String> map, Map<String, HttpCookie> map2, String str2, long j, c_2 requestModel) {
        this.statusCode = i;
        this.message = str;
        this.headers = map;
        this.cookies = map2;
        this.body = str2;
        this.timestamp = j;
        this.requestModel = requestModel;
        // The fields are assigned before this check, but a failing code still throws, so no
        // instance is returned. For example, 200 and 599 pass, while 199 and 600 throw
        // IllegalArgumentException, so 1xx codes can't be represented.
        if (!(i >= 200 && i < 600)) {
            throw new IllegalArgumentException("Status code must be between 2xx and 5xx!".toString());
        }
    }

    /**
     * Copies every field of the given response except the status, which becomes 418. That value
     * lies inside the constructor's range, so the copy passes the check, and the source is left
     * untouched.
     */
    public static ResponseModel withTeapotStatus(ResponseModel responseModel) {
        String str = responseModel.message;
        Map<String, String> map = responseModel.headers;
        Map<String, HttpCookie> map2 = responseModel.cookies;
        String str2 = responseModel.body;
        long j = responseModel.timestamp;
        c_2 requestModel = responseModel.requestModel;
        // Only message, headers, cookies and requestModel go through l_2.f; body is passed on
        // without such a call.
        l_2.f(str, "message");
        l_2.f(map, "headers");
        l_2.f(map2, "cookies");
        l_2.f(requestModel, "requestModel");
        return new ResponseModel(418, str, map, map2, str2, j, requestModel);
    }

    /**
     * Parses the body afresh on each call. A null body and text that isn't a valid JSON object
     * both give null instead of an exception, so callers can't tell the two cases apart.
     */
    public final JSONObject getBodyJson() {
        String str = this.body;
        if (str != null) {
            try {
                return new JSONObject(str);
            } catch (JSONException unused) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseModel)) {
            return false;
        }
        ResponseModel responseModel = (ResponseModel) obj;
        // Fields are compared one after another and the first mismatch returns false; statusCode
        // and timestamp are compared as primitives.
        if (this.statusCode != responseModel.statusCode) {
            return false;
        }
        if (!l_2.a(this.message, responseModel.message)) {
            return false;
        }
        if (!l_2.a(this.headers, responseModel.headers)) {
            return false;
        }
        if (!l_2.a(this.cookies, responseModel.cookies)) {
            return false;
        }
        if (!l_2.a(this.body, responseModel.body)) {
            return false;
        }
        if (this.timestamp != responseModel.timestamp) {
            return false;
        }
        if (!l_2.a(this.requestModel, responseModel.requestModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds with a multiplier of 31 over the same fields that equals uses, so equal responses
        // hash alike. A null body counts as 0, while message, headers, cookies and requestModel
        // are dereferenced directly.
        int combine = ((Integer.hashCode(this.statusCode) * 31) + this.message.hashCode()) * 31;
        int combine1 = (this.headers.hashCode() + combine) * 31;
        int combine2 = (this.cookies.hashCode() + combine1) * 31;
        String str = this.body;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        int combine3 = (combine2 + i) * 31;
        int combine4 = (combine3 + Long.hashCode(this.timestamp)) * 31;
        return this.requestModel.hashCode() + combine4;
    }

    @Override
    public final String toString() {
        int i = this.statusCode;
        String str = this.message;
        Map<String, String> map = this.headers;
        Map<String, HttpCookie> map2 = this.cookies;
        String str2 = this.body;
        long j = this.timestamp;
        c_2 requestModel = this.requestModel;
        StringBuilder m = new StringBuilder("ResponseModel(statusCode=");
        m.append(i);
        m.append(", message=");
        m.append(str);
        m.append(", headers=");
        m.append(map);
        m.append(", cookies=");
        m.append(map2);
        m.append(", body=");
        m.append(str2);
        m.append(", timestamp=");
        m.append(j);
        m.append(", requestModel=");
        m.append(requestModel);
        m.append(")");
        return m.toString();
    }
}
