/*
 * Prints the first throwable's stack trace and sends only the second one to Firebase Crashlytics.
 */
package app.di;

public final class ErrorReporter {
    public static void report(Throwable mainError, Throwable secondaryError) {
        mainError.printStackTrace();
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(secondaryError);
    }
}
