package crashreport;

/** The crash reporter under the name that the add-from-product-detail screen imports. */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** Records the error as a non-fatal exception ({@link analytics.Analytics#report}). */
    public void logError(Throwable error) {
        analytics.Analytics.getInstance().report(error);
    }
}
