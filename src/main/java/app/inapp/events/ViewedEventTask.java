/*
 * Runnable posted by ViewedEventTracker that builds a string map of the event's fields and hands
 * it to the tracker's event service under the name "inapp:viewed".
 */
package app.inapp.events;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ViewedEventTask implements Runnable {
    public final String campaignId;
    public final String sid;
    public final ViewedEventTracker tracker;
    public final String url;

    public ViewedEventTask(String campaignId, String sid, String url, ViewedEventTracker tracker) {
        this.campaignId = campaignId;
        this.sid = sid;
        this.url = url;
        this.tracker = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String campaignId = this.campaignId;
        Intrinsics.checkNotNullParameter(campaignId, "$campaignId");
        ViewedEventTracker tracker = this.tracker;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("campaignId", campaignId);
        String sid = this.sid;
        // sid and url are optional. A null value leaves its key out of the map rather than storing
        // null, so an event with only a campaign id yields a one-entry map holding just
        // "campaignId".
        if (sid != null) {
            hashMap.put("sid", sid);
        }
        String url = this.url;
        if (url != null) {
            hashMap.put("url", url);
        }
        tracker.eventService.c("inapp:viewed", hashMap, null);
    }
}
