/*
 * Orders price facet pairs from lowest to highest by their value parsed as a double, so "9.5"
 * precedes "10". A value that isn't numeric throws NumberFormatException.
 */
package app.search.results;

import com.algolia.search.model.search.Facet;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class FacetPriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Double.parseDouble(((Facet) ((Pair) obj).getFirst()).getValue()), Double.parseDouble(((Facet) ((Pair) obj2).getFirst()).getValue()));
    }
}
