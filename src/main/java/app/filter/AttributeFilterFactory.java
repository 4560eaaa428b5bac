package app.filter;

import app.analytics.internal.ValueSupplier;
import app.filter.range.RangeFilterBinder;

import com.algolia.search.model.Attribute;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.J4_2;

import filterconnection.RangeFilterConnection;

import filterstate.FilterItem;
import filterstate.FilterOperator;
import filterstate.FilterRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeFilterFactory implements ValueSupplier {
    /**
     * Builds a range connection for the attribute, using a filter item made from that attribute
     * and the And operator.
     */
    public static RangeFilterConnection createFilter(RangeFilterBinder rangeFilterBinder, FilterRepository filterRepository, Attribute attribute) {
        FilterItem filterItem = new FilterItem(attribute, FilterOperator.And);
        // These checks run after the filter item is built, so the item's constructor sees the
        // attribute before it is checked.
        Intrinsics.checkNotNullParameter(rangeFilterBinder, "<this>");
        Intrinsics.checkNotNullParameter(filterRepository, "filterState");
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        return new RangeFilterConnection<>(rangeFilterBinder, filterRepository, attribute, filterItem);
    }

    @Override // app.analytics.internal.ValueSupplier
    public final Object getValue() {
        // The cast narrows the result to int before boxing, dropping any fraction or high bits.
        return Integer.valueOf((int) ((J4_2) F4_2.m.get()).k());
    }
}
