/*
 * Click handler for one thumbnail. It packs the adapter's image array and a one-based position
 * into a JSON object, then invokes the adapter's callback.
 */
package product.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThumbnailClickListener implements View.OnClickListener {
    public final ThumbnailAdapter owner;
    public final int position;

    public ThumbnailClickListener(ThumbnailAdapter thumbnailAdapter, int i) {
        this.owner = thumbnailAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        ThumbnailAdapter thumbnailAdapter = this.owner;
        Intrinsics.checkNotNullParameter(thumbnailAdapter, "this$0");
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("images", thumbnailAdapter.imagesJson);
            // One-based: tapping the first thumbnail, at position 0, stores 1.
            jSONObject.put("position", i + 1);
            // Runs only if both puts succeeded.
            thumbnailAdapter.callback.onThumbnailClick();
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }
}
