/*
 * Runnable posted by ImpressionTracker that builds an impression from the campaign id and the
 * current wall-clock time, then adds it to the tracker's repository.
 */
package app.inapp.events;

import kotlin.jvm.internal.Intrinsics;

public final class RecordImpressionTask implements Runnable {
    public final String campaignId;
    public final ImpressionTracker tracker;

    public RecordImpressionTask(String campaignId, ImpressionTracker tracker) {
        this.campaignId = campaignId;
        this.tracker = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String campaignId = this.campaignId;
        Intrinsics.checkNotNullParameter(campaignId, "$campaignId");
        ImpressionTracker tracker = this.tracker;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        tracker.timestampProvider.getClass();
        // The time is taken when the task runs, not when the event was posted, so any delay in the
        // handler's queue shifts the stored timestamp.
        h7.a_2 campaignImpression = new h7.a_2(campaignId, System.currentTimeMillis());
        h7.a_2 campaignImpression2 = campaignImpression;
        tracker.repository.add(campaignImpression2);
    }
}
