package tracking;

/**
 * Facade of the tracker SDK as the screens use it: {@code Tracker.getDefault().enterModule(id)}
 * records the module (screen key) the user entered.
 */
public final class Tracker {
    private static final Tracker DEFAULT = new Tracker();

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
