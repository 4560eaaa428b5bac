package app.encoding;

import com.algolia.search.model.Attribute;

import filter.Filter;

import zd.h_2;

public interface AttributeRangeSink {
    void addRange(Filter.Numeric filter);

    void addAttributeRange(Attribute attribute, h_2 range, boolean negated);

    final class Defaults {
        /**
         * Callers that omit the flag always get a non-negated filter.
         */
        public static void addAttributeRange(AttributeRangeSink sink, Attribute attribute, h_2 range) {
            sink.addAttributeRange(attribute, range, false);
        }
    }
}
