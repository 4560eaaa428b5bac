// Stand-in for the tracker SDK's client (the SDK is not served here): it keeps its configuration,
// the device record and its own preferences file, and counts sessions. Nothing leaves the device.
package tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import tracking.TrackerConfig;

public final class TrackerClient {
    public final TrackerConfig config;
    public final MainThread mainThread = new MainThread();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    private final SharedPreferences preferences;
    private int sessions;

    private TrackerClient(Context context, TrackerConfig config) {
        this.config = config;
        this.preferences = context.getSharedPreferences("tracker", Context.MODE_PRIVATE);
        this.deviceInfo.pushToken = preferences.getString("fcm_device_token_key", null);
    }

    public static TrackerClient create(Context context, TrackerConfig config) {
        TrackerClient client = new TrackerClient(context, config);
        client.startSession();
        return client;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** A new session; the configured deep link goes to the configured handler. */
    public synchronized void startSession() {
        sessions++;
        if (config.handler != null && config.deepLink != null) {
            config.handler.onDeepLink(config.deepLink);
        }
    }

    public synchronized int getSessionCount() {
        return sessions;
    }

    public static final class MainThread {
        private Handler handler;

        public synchronized Handler getHandler() {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }
    }
}
