package analytics;

import com.instana.android.Instana;

/** Screen tracking: the name of the screen now shown goes to the monitoring agent as its view. */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void trackScreen(String screenName) {
        Instana.setView(screenName);
    }
}
