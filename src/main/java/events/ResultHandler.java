/*
 * Receives a JSON result, flagged when it came from cache.
 */
package events;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResultHandler {
    void handleResult(JSONObject result, boolean fromCache) throws JSONException;
}
