/*
 * Orders pairs by the numeric value of the facet in each pair's first element, parsed as a double.
 * A facet value that is not numeric throws NumberFormatException during sorting.
 */
package app.products.filter;

import kotlin.comparisons.ComparisonsKt;

import com.algolia.search.model.search.Facet;

import java.util.Comparator;

import kotlin.Pair;

public final class FacetValueComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(
                Double.parseDouble(((Facet) ((Pair) a).getFirst()).getValue()),
                Double.parseDouble(((Facet) ((Pair) b).getFirst()).getValue()));

    }
}
