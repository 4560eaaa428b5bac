/*
 * Passes a resource through unchanged and returns the same object; the one shared IDENTITY
 * instance serves every type because it holds no state.
 */
package app.bitmap;

import i5.h_2;

import l5.w_2;

public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<>();

    @Override
    public final w_2<Z> transcode(w_2<Z> resource, h_2 options) {
        return resource;
    }
}
