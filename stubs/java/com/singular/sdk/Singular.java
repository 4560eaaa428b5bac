// Stand-in for the Singular attribution SDK (com.singular.sdk.Singular, not served here): events
// are logged, not sent.
package com.singular.sdk;

import java.util.Map;

import org.json.JSONObject;

public final class Singular {
    private static final String TAG = "Singular";

    private Singular() { }

    public static boolean event(String name, Object... args) {
        log(name + " " + java.util.Arrays.toString(args));
        // Always true here, and nothing is checked or queued; the Singular SDK returns false when
        // it has not been initialised.
        return true;
    }

    public static boolean eventJSON(String name, JSONObject args) {
        log(name + " " + args);
        return true;
    }

    public static boolean customRevenue(String name, String currency, double amount, Map<String, Object> attributes) {
        log(name + " " + amount + " " + currency + " " + attributes);
        return true;
    }

    private static void log(String message) {
        try {
            android.util.Log.d(TAG, message);
        } catch (RuntimeException e) {
            // not under Android
        }
    }
}
