// Stand-in for the tracker SDK's start configuration (the SDK is not served here).
package tracking;

import android.net.Uri;

import deeplink.DeeplinkHandler;

public final class TrackerConfig {
    /** The signed-in user, or empty for an anonymous visitor. */
    public String userId = "";
    public Settings settings;
    public DeeplinkHandler handler;
    /** Minutes of inactivity after which a new session starts. */
    public long sessionTimeout = 30L;
    public Uri deepLink;
    public boolean openedFromLink;
    public int mode = Tracker.MODE_DEFAULT;

    public static final class Settings {
    }
}
