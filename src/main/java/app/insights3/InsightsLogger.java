/*
 * Sends debug messages to Logcat under the tag "Algolia Insights" and holds a static,
 * insertion-ordered map.
 */
package app.insights3;

import android.util.Log;

import java.util.LinkedHashMap;

public final class InsightsLogger {
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static void logMessage(String message) {
        Log.d("Algolia Insights", message);
    }
}
