/*
 * Value key made of a table name, a key type and a key source, with equals and hashCode both built
 * from all three fields so it can serve as a key in hash-based maps and sets.
 */
package app.db.keys;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final String tableName;
    public final KeyType type;
    public final KeySource source;

    public CacheKey(String tableName, KeyType type, KeySource source) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        this.tableName = tableName;
        this.type = type;
        this.source = source;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact-class check means a CacheKey never equals an object of any other class.
        if (other == null || !CacheKey.class.equals(other.getClass())) {
            return false;
        }
        CacheKey otherKey = (CacheKey) other;
        String str = this.tableName;
        String otherTableName = otherKey.tableName;
        if (str == null ? otherTableName != null : !Intrinsics.areEqual(str, otherTableName)) {
            return false;
        }
        // Type and source are compared by reference with ==, not through equals.
        if (this.type != otherKey.type) {
            return false;
        }
        return this.source == otherKey.source;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the three hashes with multiplier 31, so hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026; keys that are equal under equals always get equal hashes.
        return this.source.hashCode() + ((this.type.hashCode() + (this.tableName.hashCode() * 31)) * 31);
    }
}
