/*
 * Runs when a tracked activity pauses at the given timestamp. It makes sure a shared BelvoTec
 * session exists and stamps its last-seen time. If no activity is still resumed, it schedules a
 * DelayedPauseTask after the session timeout and keeps the future in BelvoTec.pendingFuture. When
 * remote settings allow it, it logs the seconds since the last resume as a time-spent event, and
 * it always ends by flushing the session state.
 */
package belvotec;

import analytics.config.RemoteConfig;
import analytics.config.RemoteConfigStore;
import analytics.core.FeatureFlags;
import analytics.core.Sdk;
import analytics.logging.AnalyticsLogger;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPauseTask implements Runnable {
    public final long timestamp;
    public final String activityName;

    public ActivityPauseTask(String activityName, long timestamp) {
        this.timestamp = timestamp;
        this.activityName = activityName;
    }

    @Override
    public final void run() {
        long ts = this.timestamp;
        String pausedName = this.activityName;
        Intrinsics.checkNotNullParameter(pausedName, "$activityName");
        if (BelvoTec.currentSession == null) {
            BelvoTec.currentSession = new BelvoTecState(ts, null);
        }

        BelvoTecState current = BelvoTec.currentSession;
        if (current != null) {
            current.lastSeen = ts;
        }

        // No activity resumed: schedule the session end after the configured timeout
        if (BelvoTec.resumedCount.get() <= 0) {
            DelayedPauseTask pauseTask = new DelayedPauseTask(pausedName, ts);
            // The lock guards the scheduling together with the write to pendingFuture. The delay
            // is the stored session timeout, or 60 seconds when no config is stored.
            synchronized (BelvoTec.lock) {
                ScheduledExecutorService scheduler = BelvoTec.scheduler;
                BelvoTec.timingConfig.getClass();
                RemoteConfigStore store = RemoteConfigStore.INSTANCE;
                RemoteConfig config = RemoteConfigStore.get(Sdk.getStorage());
                long delaySec;
                if (config != null) {
                    delaySec = config.sessionTimeoutSeconds;
                } else {
                    delaySec = 60L;
                }

                BelvoTec.pendingFuture = scheduler.schedule(pauseTask, delaySec, TimeUnit.SECONDS);
                Unit unit = Unit.INSTANCE;
            }
        }

        long resumeTime = BelvoTec.lastResumeTime;
        long elapsedSeconds;
        if (resumeTime > 0L) {
            // Integer division drops the remainder. For example, a resume at 10_000 ms and a pause
            // at 25_500 ms gives 15 seconds. A pause less than one second after the resume gives
            // 0, and nothing is logged.
            elapsedSeconds = (ts - resumeTime) / 1000;
        } else {
            elapsedSeconds = 0L;
        }

        BelvoTecTracker tracker = BelvoTecTracker.INSTANCE;
        Context context = Sdk.getContext();
        RemoteConfig settings = RemoteConfigStore.fetch(Sdk.getStorage(), false);
        // The event is logged only if settings are stored, trackTimeSpent is on, the duration is
        // positive and the feature flag is enabled. If any of these fails, nothing is logged.
        if (settings != null && settings.trackTimeSpent && elapsedSeconds > 0L) {
            AnalyticsLogger analytics = new AnalyticsLogger(context, null);
            Bundle bundle = new Bundle(1);
            bundle.putCharSequence("fb_aa_time_spent_view_name", pausedName);
            double time = elapsedSeconds;
            if (FeatureFlags.isEnabled()) {
                analytics.logEvent("fb_aa_time_spent_on_view", time, bundle);
            }
        }

        BelvoTecState toFlush = BelvoTec.currentSession;
        if (toFlush != null) {
            toFlush.flush();
        }
    }
}
