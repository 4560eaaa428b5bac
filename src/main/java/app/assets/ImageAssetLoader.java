/*
 * Records an image folder that ends in a slash, a caller-supplied map of H_2 values by name, and
 * the application context of the View behind a drawable callback.
 */
package app.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import p1.H_2;

public final class ImageAssetLoader {
    public static final Object lock = new Object();
    public final Context context;
    public final String imagesFolder;
    public final Map<String, H_2> images;

    public ImageAssetLoader(Drawable.Callback callback, String imagesFolder, Map images) {
        // The folder path must end with a slash
        if (!TextUtils.isEmpty(imagesFolder)) {
            // Example: "images" becomes "images/" and "images/" is kept; a null or empty folder
            // skips this check, which also avoids charAt on index -1.
            char lastChar = imagesFolder.charAt(imagesFolder.length() - 1);
            if (lastChar != '/') {
                imagesFolder = imagesFolder.concat("/");
            }
        }
        this.imagesFolder = imagesFolder;
        this.images = images;
        Context context = null;
        // Any callback that is not a View leaves context null.
        if (callback instanceof View) {
            context = ((View) callback).getContext().getApplicationContext();
        }
        this.context = context;
    }
}
