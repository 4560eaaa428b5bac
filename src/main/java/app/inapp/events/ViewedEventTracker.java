/*
 * Turns a campaign event into a ViewedEventTask and posts it on the Handler from the concurrent
 * handler holder, so the viewed event is sent later, when that handler runs the task.
 */
package app.inapp.events;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class ViewedEventTracker implements CampaignEventListener {
    public final i6.b_2 concurrentHandlerHolder;
    public final Y6.c_2 eventService;

    public ViewedEventTracker(i6.b_2 concurrentHandlerHolder, Y6.c_2 eventServiceInternal) {
        Intrinsics.checkNotNullParameter(concurrentHandlerHolder, "concurrentHandlerHolder");
        Intrinsics.checkNotNullParameter(eventServiceInternal, "eventServiceInternal");
        this.concurrentHandlerHolder = concurrentHandlerHolder;
        this.eventService = eventServiceInternal;
    }

    @Override // app.inapp.events.CampaignEventListener
    public final void onCampaignEvent(String campaignId, String sid, String url) {
        // campaignId must be non-null. sid and url may be null and are passed through, and the
        // task skips them.
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        ((Handler) this.concurrentHandlerHolder.a.a).post(new ViewedEventTask(campaignId, sid, url, this));
    }
}
