package reporting;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's crash and non-fatal reporter. Each report goes to Firebase Crashlytics when a Firebase
 * app has been initialised, and to the log in any case, so a run without Firebase loses nothing
 * but the upload.
 */
public final class Analytics {
    private static final String TAG = "Analytics";
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** A caught exception, reported as a non-fatal. */
    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.recordException(throwable);
        }
    }

    /** A named non-fatal event with its detail, for example ("general_error", "Detalle: 123"). */
    public void record(String key, String value) {
        Log.w(TAG, key + ": " + value);
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.setCustomKey(key, value);
            crashlytics.log(key + ": " + value);
        }
    }

    /** The same as record, under the name the credit screens' listeners call. */
    public void track(String key, String value) {
        record(key, value);
    }

    private static FirebaseCrashlytics crashlytics() {
        try {
            if (FirebaseApp.getApps(null).isEmpty()) {
                return null;
            }
            return FirebaseCrashlytics.getInstance();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
