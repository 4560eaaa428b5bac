package tracking;

/** The same custom events as EventTracker, under the name the cart code uses. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String event, Object[] keyValues) {
        EventTracker.track(event, keyValues);
    }
}
