/*
 * Connects a numeric range filter for one attribute to a shared FilterRepository. The constructor
 * builds a RangeFilterBinder from two IntRanges, groups the filter in an And FilterItem, creates
 * the RangeFilterConnection and registers a NumberRangeFilter component with telemetry. start and
 * stop forward to the connection's connect and disconnect.
 */
package app.filter;

import app.connection.BaseConnector;
import app.filter.range.NumberRange;
import app.filter.range.RangeFilterBinder;

import com.algolia.search.model.Attribute;

import filterconnection.RangeFilterConnection;

import app.filter.model.FilterItem;
import app.filter.model.FilterOperator;
import app.filter.model.FilterRepository;

import hashing.ObjectHashCombiner;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import com.algolia.instantsearch.telemetry.ComponentType;
import com.algolia.instantsearch.telemetry.Telemetry;

public final class FilterRangeConnector<T extends Number & Comparable<? super T>> extends BaseConnector {
    public final RangeFilterConnection filterConnector;
    public final Attribute attribute;
    /**
     * Built from the attribute with FilterOperator.And; this same instance goes to the connection
     * and into equals and hashCode.
     */
    public final FilterItem groupId;
    public final FilterRepository filterState;
    public final RangeFilterBinder<T> viewModel;

    public FilterRangeConnector(FilterRepository filterRepository, Attribute attribute, IntRange selectedCartProduct, IntRange selectedCartProduct2) {
        Intrinsics.checkNotNullParameter(filterRepository, "filterState");
        // Order of arguments: selectedCartProduct2's bounds form the first NumberRange and
        // selectedCartProduct's the second. For example, selectedCartProduct 0..100 and
        // selectedCartProduct2 10..50 give NumberRange(10, 50) first, then NumberRange(0, 100).
        RangeFilterBinder<T> rangeFilterBinder = new RangeFilterBinder<>(new NumberRange(selectedCartProduct2.getFirst(), selectedCartProduct2.getLast()), new NumberRange(selectedCartProduct.getFirst(), selectedCartProduct.getLast()));
        FilterItem filterItem = new FilterItem(attribute, FilterOperator.And);
        this.viewModel = rangeFilterBinder;
        this.filterState = filterRepository;
        this.attribute = attribute;
        this.groupId = filterItem;
        this.filterConnector = new RangeFilterConnection<>(this.viewModel, filterRepository, attribute, this.groupId);
        Set emptySets = SetsKt.emptySet();
        // Registers with an empty parameter set, once for each connector constructed.
        Telemetry.Companion.getShared().register(ComponentType.NumberRangeFilter, emptySets);
    }

    // Unusable constructor: always throws
    public FilterRangeConnector() {
        throw null;
    }

    @Override
    public final void start() {
        this.filterConnector.connect();
    }

    @Override
    public final void stop() {
        this.filterConnector.disconnect();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterRangeConnector)) {
            return false;
        }
        FilterRangeConnector filterRangeConnector = (FilterRangeConnector) obj;
        return Intrinsics.areEqual(this.viewModel, filterRangeConnector.viewModel) && Intrinsics.areEqual(this.filterState, filterRangeConnector.filterState) && Intrinsics.areEqual(this.attribute, filterRangeConnector.attribute) && Intrinsics.areEqual(this.groupId, filterRangeConnector.groupId);
    }

    @Override
    public final int hashCode() {
        // The view-model hash is multiplied by 31, the repository's filters hash is added and the
        // sum is multiplied by 31 again. ObjectHashCombiner then folds in the attribute's raw
        // name, and finally the group hash is added.
        return this.groupId.hashCode() + ObjectHashCombiner.combine((this.filterState.filters.hashCode() + (this.viewModel.hashCode() * 31)) * 31, this.attribute.getRaw(), 31);
    }

    @Override
    public final String toString() {
        return "FilterRangeConnector(viewModel=" + this.viewModel + ", filterState=" + this.filterState + ", attribute=" + this.attribute + ", groupID=" + this.groupId + ")";
    }
}
