/*
 * Checks that a value is non-null, then returns the string stored under key in object.
 */
package app.search.algolia;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtilsKt {


    public static String getRequiredString(String value, String valueExpression, JSONObject object, String key, String resultExpression) throws JSONException {
        Intrinsics.checkNotNullExpressionValue(value, valueExpression);
        // getString throws JSONException when the key is absent, and its result is then
        // null-checked as well.
        String result = object.getString(key);
        Intrinsics.checkNotNullExpressionValue(result, resultExpression);
        return result;
    }
}
