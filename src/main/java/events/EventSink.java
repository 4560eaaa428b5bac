/*
 * Receives a named event together with its JSON payload.
 */
package events;

import org.json.JSONObject;

public interface EventSink {
    void send(final String eventName, final JSONObject payload);
}
