package analytics;

/**
 * The crash reporter of the screens and view models: each caught error is printed and recorded as
 * a non-fatal exception in Firebase Crashlytics. Where Firebase is not set up (no default app) the
 * error is only printed.
 */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** The same as {@link #getInstance()}. */
    public static Analytics instance() {
        return INSTANCE;
    }

    /**
     * Logs an analytics event in Firebase Analytics, each JSON field as a text parameter. Where
     * Firebase is not set up (no default app) nothing is logged.
     */
    public static void logEvent(String name, org.json.JSONObject params) {
        android.os.Bundle bundle = new android.os.Bundle();
        java.util.Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            bundle.putString(key, String.valueOf(params.opt(key)));
        }
        try {
            android.content.Context context = com.google.firebase.FirebaseApp.getInstance().getApplicationContext();
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
        } catch (RuntimeException notSetUp) {
            // No Firebase app in this process: the event goes nowhere.
        }
    }

    /** Records the error as a non-fatal exception. */
    public void report(Throwable error) {
        if (error == null) {
            return;
        }
        error.printStackTrace();
        try {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
        } catch (RuntimeException notSetUp) {
            // No Firebase app in this process: printing it is all that can be done.
        }
    }

    /** The same as {@link #report(Throwable)}. */
    public void record(Throwable error) {
        report(error);
    }

    /** The same as {@link #report(Throwable)}. */
    public void recordException(Throwable error) {
        report(error);
    }

    /** The same as {@link #report(Throwable)}. */
    public void logException(Throwable error) {
        report(error);
    }

    /** The same as {@link #report(Throwable)}. */
    public void logError(Throwable error) {
        report(error);
    }
}
