/*
 * Binds the inherited generic options type to this class and Drawable, adding nothing.
 */
package app.image.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.i_2;

public final class DrawableRequestOptions extends i_2<DrawableRequestOptions, Drawable> {
}
