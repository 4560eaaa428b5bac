package product.ui;

import android.view.View;

import org.json.JSONObject;

/**
 * Click on a page of the product image pager (kind 1): asks the screen, through the adapter's
 * event sink, to open the zoomed gallery with the "imgClick" event.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final ImagePagerAdapter adapter;

    public ImageClickListener(int kind, ImagePagerAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.send("imgClick", new JSONObject());
    }
}
