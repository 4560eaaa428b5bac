/*
 * Declares a sink for numeric filters; addAttributeRange builds a filter from an attribute and an
 * IntRange, and Defaults.addAttributeRange fixes negated to false.
 */
package app.encoding;

import com.algolia.search.model.Attribute;

import com.algolia.search.model.filter.Filter;

import kotlin.ranges.IntRange;

public interface AttributeRangeSink {
    void addRange(Filter.Numeric filter);

    void addAttributeRange(Attribute attribute, IntRange range, boolean negated);

    final class Defaults {
        public static void addAttributeRange(AttributeRangeSink sink, Attribute attribute, IntRange range) {
            sink.addAttributeRange(attribute, range, false);
        }
    }
}
