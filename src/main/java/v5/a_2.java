/*
 * A decoder that accepts any input and wraps it, cast to File, in a b_2 resource; width, height
 * and options are ignored, and a non-File input throws ClassCastException.
 */
package v5;

import i5.Options;
import i5.ResourceDecoder;

import java.io.File;

import l5.Resource;

public final class a_2 implements ResourceDecoder {

    @Override
    public final boolean handles(Object obj, Options options) {
        return true;
    }

    @Override
    public final Resource decode(Object obj, int i, int i10, Options options) {
        File file = (File) obj;
        return new b_2(file);
    }
}
