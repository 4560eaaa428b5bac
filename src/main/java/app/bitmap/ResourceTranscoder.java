/*
 * Contract for converting a resource of one type into another, given options.
 */
package app.bitmap;

import i5.h_2;

import l5.w_2;

public interface ResourceTranscoder<T, R> {
    w_2<R> transcode(w_2<T> resource, h_2 options);
}
