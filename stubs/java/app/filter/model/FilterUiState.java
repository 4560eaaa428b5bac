// Stand-in for InstantSearch 3.x Filters / MutableFilters (com.algolia:instantsearch-core, not
// served here), under the name the app calls it; only the members the app's connectors use.
package app.filter.model;

import com.algolia.search.model.Attribute;
import com.algolia.search.model.filter.Filter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The filters of a filter state, by group. Changing them does not notify; the state's owner does. */
public final class FilterUiState {
    private final Map<FilterItem, Set<Filter>> groups = new LinkedHashMap<>();

    public FilterUiState(Map<FilterItem, ? extends Set<? extends Filter>> groups) {
        for (Map.Entry<FilterItem, ? extends Set<? extends Filter>> entry : groups.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
    }

    /** Every group with its filters (groups left empty are dropped). */
    public Map<FilterItem, Set<Filter>> getGroups() {
        return Collections.unmodifiableMap(groups);
    }

    /** All filters of all groups. */
    public Set<Filter> getFilters() {
        Set<Filter> all = new LinkedHashSet<>();
        for (Set<Filter> set : groups.values()) all.addAll(set);
        return all;
    }

    public Set<Filter> getFilters(FilterItem group) {
        Set<Filter> set = groups.get(group);
        return set == null ? Collections.<Filter>emptySet() : Collections.unmodifiableSet(set);
    }

    public boolean contains(FilterItem group, Filter filter) {
        Set<Filter> set = groups.get(group);
        return set != null && set.contains(filter);
    }

    public void add(FilterItem group, Iterable<? extends Filter> filters) {
        Set<Filter> set = groups.get(group);
        if (set == null) {
            set = new LinkedHashSet<>();
            groups.put(group, set);
        }
        for (Filter filter : filters) set.add(filter);
        if (set.isEmpty()) groups.remove(group);
    }

    public void remove(FilterItem group, Filter filter) {
        Set<Filter> set = groups.get(group);
        if (set != null) {
            set.remove(filter);
            if (set.isEmpty()) groups.remove(group);
        }
    }

    /** Adds the filter when absent, removes it when present. */
    public void toggle(FilterItem group, Filter filter) {
        if (contains(group, filter)) remove(group, filter);
        else add(group, Collections.singleton(filter));
    }

    /** Drops the whole group. */
    public void clear(FilterItem group) {
        groups.remove(group);
    }

    /** Drops the filters on this attribute from the group. */
    public void clear(FilterItem group, Attribute attribute) {
        Set<Filter> set = groups.get(group);
        if (set == null) return;
        set.removeIf(filter -> filter.getAttribute().equals(attribute));
        if (set.isEmpty()) groups.remove(group);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilterUiState && groups.equals(((FilterUiState) o).groups);
    }

    @Override
    public int hashCode() {
        return groups.hashCode();
    }

    @Override
    public String toString() {
        return "Filters(" + groups + ")";
    }
}
