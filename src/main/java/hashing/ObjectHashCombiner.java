package hashing;

/**
 * One step of a data class hashCode(): adds the value's hash (0 for null) to the running hash and
 * multiplies by m; combine(3, null, 31) is 93. Overflow wraps silently.
 */
public final class ObjectHashCombiner {

    public static int combine(int hash, Object value, int m) {
        return (hash + (value == null ? 0 : value.hashCode())) * m;
    }
}
