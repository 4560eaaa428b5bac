/*
 * Click handler for a review's dislike button. It records the current down-vote count of its
 * review into the JSON object it shares with the same row's like handler.
 */
package product.ui;

import android.view.View;

import app.model.OpinionModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReviewHelpfulListener implements View.OnClickListener {
    public final JSONObject reviewJson;
    public final ReviewAdapter adapter;
    public final int position;

    public ReviewHelpfulListener(JSONObject reviewJson, ReviewAdapter reviewAdapter, int i) {
        this.reviewJson = reviewJson;
        this.adapter = reviewAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The position was captured at bind time, but the count is read from the adapter's current
        // reviews list, so it reflects that list at click time.
        int i = this.position;
        JSONObject reviewJson = this.reviewJson;
        Intrinsics.checkNotNullParameter(reviewJson, "$obj_review");
        ReviewAdapter reviewAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(reviewAdapter, "this$0");
        try {
            // Overwrites any last_value left by the like handler, since both hold the same object.
            reviewJson.put("last_value", ((OpinionModel) reviewAdapter.reviews.get(i)).getVotesDown());
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }
}
