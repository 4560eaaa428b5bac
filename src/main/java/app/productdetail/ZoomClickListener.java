package app.productdetail;

import android.view.View;

import org.json.JSONObject;

/** The zoom icon over the images: opens the zoom screen at the image shown, as a tap on it does. */
public final class ZoomClickListener implements View.OnClickListener {
    public final ProductDetailFragment fragment;

    public ZoomClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.send("imgClick", new JSONObject());
    }
}
