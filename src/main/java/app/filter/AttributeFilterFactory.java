/*
 * Builds a RangeFilterConnection that links a range view model to a filter repository for one
 * attribute. The filter is grouped under a FilterItem made from that attribute with the And
 * operator.
 */
package app.filter;

import app.filter.range.RangeFilterBinder;

import com.algolia.search.model.Attribute;

import filterconnection.RangeFilterConnection;

import app.filter.model.FilterItem;
import app.filter.model.FilterOperator;
import app.filter.model.FilterRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeFilterFactory {
    public static RangeFilterConnection createFilter(RangeFilterBinder rangeFilterBinder, FilterRepository filterRepository, Attribute attribute) {
        FilterItem filterItem = new FilterItem(attribute, FilterOperator.And);
        Intrinsics.checkNotNullParameter(rangeFilterBinder, "<this>");
        Intrinsics.checkNotNullParameter(filterRepository, "filterState");
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        // No connect call is made here; FilterRangeConnector drives connect and disconnect from
        // its start and stop.
        return new RangeFilterConnection<>(rangeFilterBinder, filterRepository, attribute, filterItem);
    }
}
