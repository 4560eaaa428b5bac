/*
 * Click handler for a review's like button. On each tap it stores the up-vote count of its review
 * under "last_value" in the JSON object it shares with the same row's dislike handler.
 */
package product.ui;

import android.view.View;

import app.model.OpinionModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReviewRatingListener implements View.OnClickListener {
    public final JSONObject reviewJson;
    public final ReviewAdapter adapter;
    public final int position;

    public ReviewRatingListener(JSONObject reviewJson, ReviewAdapter adapter, int i) {
        this.reviewJson = reviewJson;
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        JSONObject reviewJson = this.reviewJson;
        Intrinsics.checkNotNullParameter(reviewJson, "$obj_review");
        ReviewAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        try {
            // Reads adapter.reviews at click time using the bind-time position, and replaces any
            // value the dislike handler stored.
            reviewJson.put("last_value", ((OpinionModel) adapter.reviews.get(this.position)).getVotesUp());
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }
}
