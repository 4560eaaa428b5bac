/*
 * Reacts to a campaign event by posting a RecordImpressionTask onto the Handler held by the
 * concurrent handler holder. The impression is therefore stored later, when that handler runs the
 * task, and not inside the callback. The task reads the repository and timestamp provider back
 * from this tracker, so the constructor must set both before any event arrives.
 */
package app.inapp.events;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionTracker implements CampaignEventListener {
    public final i6.b_2 concurrentHandlerHolder;
    public final b6.b_2<h7.a_2, I2.b_2> repository;
    public final p6.a_2 timestampProvider;

    public ImpressionTracker(i6.b_2 concurrentHandlerHolder, b6.b_2<h7.a_2, I2.b_2> repository, p6.a_2 timestampProvider) {
        Intrinsics.checkNotNullParameter(concurrentHandlerHolder, "concurrentHandlerHolder");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(timestampProvider, "timestampProvider");
        this.concurrentHandlerHolder = concurrentHandlerHolder;
        this.repository = repository;
        this.timestampProvider = timestampProvider;
    }

    @Override // app.inapp.events.CampaignEventListener
    public final void onCampaignEvent(String campaignId, String sid, String url) {
        // Only campaignId is checked and passed on. sid and url are dropped, and the method
        // returns as soon as the task is posted.
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        ((Handler) this.concurrentHandlerHolder.a.a).post(new RecordImpressionTask(campaignId, this));
    }
}
