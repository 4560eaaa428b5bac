/*
 * Wraps strings as Algolia search model types and tests whether a byte is anything other than a
 * UTF-8 continuation byte.
 */
package app.search.extensions;

import com.algolia.search.model.Attribute;
import com.algolia.search.model.ObjectID;

public final class AlgoliaExtensionsKt {
    public static final Attribute toAttribute(String str) {
        return new Attribute(str);
    }

    public static final ObjectID toObjectId(String str) {
        return new ObjectID(str);
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
    public static boolean isNotUtf8ContinuationByte(byte b) {
        // ASCII and lead bytes pass: 0xC3 (-61) gives true and 0xA9 (-87) gives false.
        return b > -65;
    }
}
