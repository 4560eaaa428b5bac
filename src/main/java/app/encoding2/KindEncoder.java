/*
 * Passes the given kind unchanged to the PlainTaggedEncoder constructor and adds nothing else.
 */
package app.encoding2;

public final class KindEncoder<T> extends PlainTaggedEncoder {

    public KindEncoder(int kind) {
        super(kind);
    }
}
