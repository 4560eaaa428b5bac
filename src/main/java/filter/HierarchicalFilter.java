/*
 * Stateless class whose equals and toString treat three labelled values, attributes, path and
 * filter, as null. equals returns true for the same reference and false for any object that is not
 * a HierarchicalFilter. toString always renders all three labels with null.
 */
package filter;

import kotlin.jvm.internal.Intrinsics;

public final class HierarchicalFilter {

    // Every compared value is null, so any two instances are equal.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HierarchicalFilter)) {
            return false;
        }
        HierarchicalFilter hierarchicalFilter = (HierarchicalFilter) obj;
        hierarchicalFilter.getClass();
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "HierarchicalFilter(attributes=" + ((Object) null) + ", path=" + ((Object) null) + ", filter=" + ((Object) null) + ')';
    }
}
