// Stand-in for the tracker SDK's error log (the SDK is not served here).
package tracker;

import android.util.Log;

public final class TrackerLog {
    private TrackerLog() {
    }

    public static void log(Throwable error) {
        Log.w("Tracker", "tracker error", error);
    }
}
