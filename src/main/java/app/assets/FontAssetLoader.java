/*
 * Holds the AssetManager of the View that hosts a drawable callback, alongside empty font and
 * image maps and a ".ttf" default font extension.
 */
package app.assets;

import B1.d_2;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import u1.i_2;

public final class FontAssetLoader {
    public final AssetManager assets;
    public final i_2<String> stringRefs = new i_2<>();
    public final HashMap fonts = new HashMap<>();
    public final HashMap images = new HashMap<>();
    public String fontExtension = ".ttf";

    public FontAssetLoader(Drawable.Callback callback) {
        AssetManager assets = null;
        // Without a View there is no context to read assets from, so d_2.b gets a message and
        // assets stays null.
        if (!(callback instanceof View)) {
            d_2.b("LottieDrawable must be inside of a view for images to work.");
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
        this.assets = assets;
    }
}
