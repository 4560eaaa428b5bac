/*
 * Turns a drawable resource into bytes by choosing a delegate from the drawable's runtime type. A
 * BitmapDrawable's bitmap is rewrapped together with the pool and sent to the bitmap transcoder,
 * and a w5.c_2 goes unchanged to the second transcoder. Any other drawable yields null, so callers
 * must handle a missing result.
 */
package app.bitmap;

import Xd.p_2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import i5.h_2;

import l5.w_2;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    public final m5.c_2 bitmapPool;

    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;

    public final ResourceTranscoder<w5.c_2, byte[]> drawableTranscoder;

    public DrawableToBytesTranscoder(m5.c_2 bitmapPool, BitmapToBytesTranscoder bitmapTranscoder, p_2 drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Override
    public final w_2<byte[]> transcode(w_2<Drawable> resource, h_2 options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            ResourceTranscoder<Bitmap, byte[]> resourceTranscoder = this.bitmapTranscoder;
            // The bitmap is wrapped anew with the pool so that it matches the resource type the
            // bitmap transcoder takes.
            s5.c_2 obtain = s5.c_2.e(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool);
            return resourceTranscoder.transcode(obtain, options);
        } else if (drawable instanceof w5.c_2) {
            // The cast through the raw type only satisfies the generics; the instanceof check
            // above is what makes it hold.
            return this.drawableTranscoder.transcode((w_2<w5.c_2>) (w_2) resource, options);
        } else {
            return null;
        }
    }
}
