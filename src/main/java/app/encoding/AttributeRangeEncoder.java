package app.encoding;

import com.algolia.search.model.Attribute;

import com.algolia.search.model.filter.Filter;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class AttributeRangeEncoder
implements AttributeRangeSink {
    /**
     * Insertion-ordered; adding an equal filter again leaves the set unchanged.
     */
    public final Set<Filter> ranges;

    public AttributeRangeEncoder(Object object) {
        this.ranges = new LinkedHashSet<>();
    }

    @Override
    public final void addRange(Filter.Numeric filter) {
        this.ranges.add(filter);
    }

    @Override
    public final void addAttributeRange(Attribute attribute, IntRange range, boolean negated) {
        Intrinsics.checkNotNullParameter(range, "range");
        // range.getFirst() and getLast() are passed in that order as the range bounds. Only range
        // is null-checked; attribute is passed as given.
        this.addRange(new Filter.Numeric(attribute, negated, new Filter.Numeric.Value.Range(range.getFirst(), range.getLast())));
    }
}
