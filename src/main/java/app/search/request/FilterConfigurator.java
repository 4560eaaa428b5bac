/*
 * Filter-building lambda run with an Algolia DSLFilters receiver. It turns the four lists captured
 * at construction into four filter groups and adds each to the receiver with unaryPlus: an And
 * group from tagFilters, then Or groups from facetFilters, numericFilters and rangeFilters. The
 * lists are read when invoke runs, not when the object is built.
 */
package app.search.request;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterConfigurator extends Lambda implements Function1 {
    public final List<com.algolia.search.model.filter.Filter> tagFilters;
    public final List<com.algolia.search.model.filter.Filter.Facet> facetFilters;
    /**
     * By type, numericFilters holds Filter.Tag values and rangeFilters holds Filter.Numeric
     * values, while tagFilters takes any Filter.
     */
    public final List<com.algolia.search.model.filter.Filter.Tag> numericFilters;
    public final List<com.algolia.search.model.filter.Filter.Numeric> rangeFilters;

    /**
     * The lists are stored as given, so later changes to them show up in the next invoke.
     */
    public FilterConfigurator(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        super(1);
        this.tagFilters = arrayList;
        this.facetFilters = arrayList2;
        this.numericFilters = arrayList3;
        this.rangeFilters = arrayList4;
    }

    @Override
    public final Object invoke(Object receiver) {

        com.algolia.search.dsl.filtering.DSLFilters setCollector = (com.algolia.search.dsl.filtering.DSLFilters) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setCollector, "$this$filters");

        // Each LinkedHashSet drops duplicate filters while keeping their first-seen order.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        List<com.algolia.search.model.filter.Filter> list = this.tagFilters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        CollectionsKt.addAll(linkedHashSet, list);
        Unit unit = Unit.INSTANCE;

        // And.Any accepts any Filter type, which matches the untyped tagFilters list.
        com.algolia.search.model.filter.FilterGroup.And.Any tag = new com.algolia.search.model.filter.FilterGroup.And.Any(linkedHashSet, null);
        setCollector.unaryPlus(tag);

        LinkedHashSet facetSet = new LinkedHashSet<>();
        List<com.algolia.search.model.filter.Filter.Facet> facets = this.facetFilters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(facets, "<this>");
        CollectionsKt.addAll(facetSet, facets);
        // Each Or group takes one filter kind: facets here, then tags, then numeric filters.
        setCollector.unaryPlus(new com.algolia.search.model.filter.FilterGroup.Or.Facet(facetSet, null));

        LinkedHashSet numericSet = new LinkedHashSet<>();
        List<com.algolia.search.model.filter.Filter.Tag> numerics = this.numericFilters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numerics, "<this>");
        CollectionsKt.addAll(numericSet, numerics);
        setCollector.unaryPlus(new com.algolia.search.model.filter.FilterGroup.Or.Tag(numericSet, null));

        LinkedHashSet rangeSet = new LinkedHashSet<>();
        List<com.algolia.search.model.filter.Filter.Numeric> ranges = this.rangeFilters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ranges, "<this>");
        CollectionsKt.addAll(rangeSet, ranges);
        // Every group is added even when its list is empty, and the lambda returns Unit.
        setCollector.unaryPlus(new com.algolia.search.model.filter.FilterGroup.Or.Numeric(rangeSet, null));
        return Unit.INSTANCE;

    }


}
