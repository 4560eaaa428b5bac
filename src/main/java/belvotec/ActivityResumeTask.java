/*
 * Runs when a tracked activity resumes and decides whether this continues the shared BelvoTec
 * session or starts a new one. With no session it creates one and reports a start. When the gap
 * since last-seen exceeds the session timeout, it reports the old session's end, reports a start
 * and replaces the session. A shorter gap of more than one second only increments the session
 * count. It then stamps last-seen and flushes the state.
 */
package belvotec;

import analytics.config.RemoteConfig;
import analytics.config.RemoteConfigStore;
import analytics.core.Sdk;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResumeTask implements Runnable {
    public final long timestamp;
    public final String activityName;
    public final Context appContext;

    public ActivityResumeTask(long timestamp, String activityName, Context appContext) {
        this.timestamp = timestamp;
        this.activityName = activityName;
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        long ts = this.timestamp;
        String resumedName = this.activityName;
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(resumedName, "$activityName");
        // Last-seen is read before any branch can replace the session, so the gap is measured from
        // the previous activity.
        BelvoTecState session = BelvoTec.currentSession;
        Long lastSeenVal;
        if (session == null) {
            lastSeenVal = null;
        } else {
            lastSeenVal = session.lastSeen;
        }

        if (BelvoTec.currentSession == null) {
            BelvoTec.currentSession = new BelvoTecState(ts, null);
            BelvoTecReporter reporter = BelvoTecReporter.INSTANCE;
            String referrer = BelvoTec.referrer;
            Intrinsics.checkNotNullExpressionValue(context, "appContext");
            BelvoTecReporter.reportStart(context, resumedName, referrer);
        } else if (lastSeenVal != null) {
            long gap = ts - lastSeenVal;
            BelvoTec.timingConfig.getClass();
            RemoteConfigStore store = RemoteConfigStore.INSTANCE;
            RemoteConfig config = RemoteConfigStore.get(Sdk.getStorage());

            long delaySec;
            if (config != null) {
                delaySec = config.sessionTimeoutSeconds;
            } else {
                delaySec = 60L;
            }

            // Worked example with a 60 second timeout: the limit is 60_000 ms. A 90_000 ms gap
            // starts a new session, a 5_000 ms gap increments count, and a 500 ms gap changes
            // nothing.
            long delayMs = delaySec * 1000L;
            // A gap longer than the session timeout closes the old session and starts a new one
            if (gap > delayMs) {
                BelvoTecReporter reporter = BelvoTecReporter.INSTANCE;
                // The end is reported while currentSession still holds the old session, before the
                // session is replaced below.
                BelvoTecReporter.reportEnd(resumedName, BelvoTec.currentSession, BelvoTec.referrer);
                String referrer = BelvoTec.referrer;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                BelvoTecReporter.reportStart(context, resumedName, referrer);
                BelvoTec.currentSession = new BelvoTecState(ts, null);
            } else if (gap > 1000L) {
                BelvoTecState cs = BelvoTec.currentSession;
                if (cs != null) {
                    cs.count++;
                }
            }
        }

        BelvoTecState current = BelvoTec.currentSession;
        if (current != null) {
            current.lastSeen = ts;
        }

        BelvoTecState toFlush = BelvoTec.currentSession;
        if (toFlush != null) {
            toFlush.flush();
        }
    }
}
