/*
 * An immutable min/max pair with value equality. RangeFilterBinder uses it both as a selected
 * range and as the bounds that range is clamped into. Nothing here checks that min is below max.
 */
package app.filter.range;

import kotlin.jvm.internal.Intrinsics;

public final class NumberRange<T extends Number & Comparable<? super T>> {
    public final T max;
    public final T min;

    public NumberRange(T min, T max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberRange)) {
            return false;
        }
        NumberRange numberRange = (NumberRange) obj;
        if (!Intrinsics.areEqual(this.min, numberRange.min)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.max, numberRange.max)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * min + max, so Integer min 2 and max 3 give 62 + 3 = 65. This matches
        // equals, which compares min and then max.
        return this.max.hashCode() + (this.min.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Range(min=" + this.min + ", max=" + this.max + ")";
    }
}
