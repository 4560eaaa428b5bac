/*
 * Wraps any non-null Drawable in a DrawableResourceImpl as is, without resizing.
 */
package app.image.drawable;

import android.graphics.drawable.Drawable;

import i5.h_2;
import i5.j;

import l5.w_2;

public final class DrawableDecoder implements j {
    /**
     * Width, height and options are ignored; a null input returns null instead of a resource.
     */
    @Override
    public final w_2 b(Object obj, int width, int height, h_2 options) {
        Drawable drawable = (Drawable) obj;
        if (drawable != null) {
            return new DrawableResourceImpl(drawable);
        }
        return null;
    }

    /**
     * Accepts every input: the cast only enforces the Drawable type, and options play no part.
     */
    @Override
    public final boolean a(Object obj, h_2 options) {
        Drawable drawable = (Drawable) obj;
        return true;
    }
}
