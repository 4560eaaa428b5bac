/*
 * Callback that receives a campaign event's id, sid and url.
 */
package app.inapp.events;

public interface CampaignEventListener {
    void onCampaignEvent(String campaignId, String sid, String url);
}
