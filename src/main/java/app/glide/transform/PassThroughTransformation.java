/*
 * Supplies one shared instance, IDENTITY, whose a() returns the given resource whatever the
 * context, width and height, and whose b() writes nothing to the MessageDigest.
 */
package app.glide.transform;

import android.content.Context;

import i5.l_2;

import java.security.MessageDigest;

import l5.w_2;

// Transformation that returns the resource unchanged
public final class PassThroughTransformation<T> implements l_2<T> {
    public static final PassThroughTransformation IDENTITY = new PassThroughTransformation();

    @Override
    public final w_2<T> a(Context context, w_2<T> resource, int width, int height) {
        return resource;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
    }
}
