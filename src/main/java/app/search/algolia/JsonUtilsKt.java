package app.search.algolia;

import org.json.JSONException;
import org.json.JSONObject;

import ud.l_2;

public final class JsonUtilsKt {


    /**
     * JSONObject.getString throws JSONException for a missing key, so callers never receive null
     * for absence.
     */
    public static String getRequiredString(String value, String valueExpression, JSONObject object, String key, String resultExpression) throws JSONException {
        l_2.e(value, valueExpression);
        String result = object.getString(key);
        l_2.e(result, resultExpression);
        return result;
    }
}
