package analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * The checkout and search screens' app-event logger: each event (for example
 * fb_mobile_add_payment_info with fb_success 0 or 1) goes to Facebook App Events.
 */
public final class AnalyticsLogger {
    private final AppEventsLogger logger;

    public AnalyticsLogger(Context context) {
        this.logger = AppEventsLogger.newLogger(context);
    }

    /** Logs the event name with its parameters. */
    public final void log(Bundle params, String eventName) {
        logger.logEvent(eventName, params);
    }

    /** The same as {@link #log}. */
    public final void logEvent(Bundle params, String eventName) {
        log(params, eventName);
    }
}
