package tracking;

/**
 * Stand-in for the tracker SDK (not served here). Facade of the tracker SDK as the screens use it: {@code Tracker.getDefault().enterModule(id)}
 * records the module (screen key) the user entered.
 */
public final class Tracker {
    private static final Tracker DEFAULT = new Tracker();

    public static final int MODE_DEFAULT = 0;

    /** The started client (SplashActivity), null until then or after a failed start. */
    public static tracker.TrackerClient client;
    /** A client was already running when the splash started a new one. */
    public static boolean restarted;
    public static android.content.Context appContext;
    public static int mode = MODE_DEFAULT;

    public static boolean isInitialized() {
        return client != null;
    }

    public static void reportError(RuntimeException error) {
        tracker.TrackerLog.log(error);
    }

    private volatile String currentModule;

    private Tracker() {
    }

    public static Tracker getDefault() {
        return DEFAULT;
    }

    public void enterModule(String module) {
        currentModule = module;
    }

    public String getCurrentModule() {
        return currentModule;
    }
}
