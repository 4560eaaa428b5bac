/*
 * Orders pairs whose first element is a Facet by that facet's value parsed as a double, so "25"
 * sorts before "100", the reverse of string order; a non-numeric value throws
 * NumberFormatException.
 */
package app.products.filter;

import com.algolia.search.model.search.Facet;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class FacetPriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Double.parseDouble(((Facet) ((Pair) obj).getFirst()).getValue()), Double.parseDouble(((Facet) ((Pair) obj2).getFirst()).getValue()));
    }
}
