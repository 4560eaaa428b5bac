package app.encoding2;

public final class KindEncoder<T> extends TaggedEncoder {

    /**
     * Adds no behaviour; the kind alone decides what state holds.
     */
    public KindEncoder(int kind) {
        super(kind);
    }
}
