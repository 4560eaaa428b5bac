// Stand-in for the analytics SDK's facade that the splash starts (the SDK is not served here):
// a switch, the app id it reports under, and the executor its start task runs on.
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Sdk {
    public static final Sdk INSTANCE = new Sdk();

    /** Switched on by the splash before the start task is queued. */
    public static volatile boolean enabled;

    /** Set by the start task once it has run. */
    public static volatile boolean started;

    private static String appId = "";
    private static ExecutorService executor;

    private Sdk() {
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id == null ? "" : id;
    }

    /** One background thread, made on first use; its thread does not keep the process alive. */
    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "sdk");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
