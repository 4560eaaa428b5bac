/*
 * Wraps a string in double quotes, so abc gives "abc"; null throws NullPointerException.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

public final class QuotesKt {
    public static final String quote(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return '\"' + str + '\"';
    }
}
