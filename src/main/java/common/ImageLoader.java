package common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image from its URL into a view with Glide; an empty URL clears the view. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view.getContext()).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view.getContext()).load(url).into(view);
    }
}
