package tracking;

import com.singular.sdk.Singular;

/**
 * The shop's custom events (viewitem, Wishlist, addtocart, removefromcart) with their values as
 * key-value pairs: "quantity", 1, "product", title, ... They go to the Singular SDK.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, Object... keyValues) {
        // A caller that passes its pairs as one array (Kotlin's arrayOf without a spread) gets the
        // same event.
        if (keyValues != null && keyValues.length == 1 && keyValues[0] instanceof Object[]) {
            keyValues = (Object[]) keyValues[0];
        }
        Object[] args = new Object[keyValues == null ? 0 : keyValues.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = keyValues[i] == null ? "" : String.valueOf(keyValues[i]);
        }
        Singular.event(event, args);
    }
}
