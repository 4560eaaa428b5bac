/*
 * Encodes a bitmap resource into a byte array by compressing it as JPEG at full quality, then
 * returns the bytes wrapped in a new b_2 resource.
 */
package app.bitmap;

import android.graphics.Bitmap;

import i5.h_2;

import java.io.ByteArrayOutputStream;

import l5.w_2;

import t5.b_2;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final w_2<byte[]> transcode(w_2<Bitmap> resource, h_2 options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        Bitmap.CompressFormat compressFormat = this.format;
        int i = this.quality;
        // A quality of 100 is the top of the 0 to 100 range that Bitmap.compress accepts, and the
        // whole output goes into the in-memory stream.
        bitmap.compress(compressFormat, i, byteArrayOutputStream);
        // d() is called only after the stream holds every compressed byte.
        resource.d();
        return new b_2(byteArrayOutputStream.toByteArray());
    }
}
