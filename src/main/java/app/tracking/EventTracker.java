package app.tracking;

import com.singular.sdk.Singular;

/**
 * Sends a named marketing event to the attribution SDK. The attributes alternate key and value,
 * for example ("quantity", 2, "product", "Mesa", "price", 149.5, "sku", "123").
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static boolean track(String event, Object... keyValuePairs) {
        return Singular.event(event, keyValuePairs);
    }
}
