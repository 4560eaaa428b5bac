/*
 * Folds a double into a running hash as (Double.hashCode(d) + hash) * m; int overflow wraps
 * around.
 */
package app.util.hash;

public final class HashCombiner {

    public static int combine(double d, int hash, int m) {
        return (Double.hashCode(d) + hash) * m;
    }
}
