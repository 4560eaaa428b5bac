package app.search.results;

import com.algolia.search.model.search.Facet;

import gd.m_2;

import L6.h_2;

import java.util.Comparator;

public final class FacetNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both facet values are parsed as doubles; a non-numeric value throws
        // NumberFormatException.
        return h_2.a(Double.parseDouble(((Facet) ((m_2) obj).l).a), Double.parseDouble(((Facet) ((m_2) obj2).l).a));
    }
}
