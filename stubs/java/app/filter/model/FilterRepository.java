// Stand-in for InstantSearch 3.x FilterState (com.algolia:instantsearch-core, not served here),
// under the name the Algolia search screen imports; only the members it uses. Its filters are an
// app.encoding2.ObservableValue of FilterUiState (groups by FilterItem), the types that screen's
// code reads, so it is not com.algolia.instantsearch.filter.state.FilterState (a SubscriptionValue
// of Filters by FilterGroupID).
package app.filter.model;

import app.encoding2.ObservableValue;

import com.algolia.search.model.filter.Filter;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Holds the search filters by group. add/addFilters/removeFilter change them without notifying:
 * callers re-set filters (filters.setValue(filters.getValue())) to tell the subscribers.
 */
public class FilterRepository {
    public final ObservableValue<FilterUiState> filters;
    /** The same value as filters, by the name some callers use. */
    public final ObservableValue<FilterUiState> state;
    /** The same observable filters, as the paginator connection (FilterStateConnectionPaginator) names them. */
    public final ObservableValue<FilterUiState> store;

    public FilterRepository() {
        this(Collections.<FilterItem, java.util.Set<Filter>>emptyMap());
    }

    public FilterRepository(Map<FilterItem, ? extends java.util.Set<? extends Filter>> groups) {
        this.filters = new ObservableValue<>(new FilterUiState(groups));
        this.state = this.filters;
        this.store = this.filters;
    }

    public void add(FilterItem group, Filter... filters) {
        this.filters.getValue2().add(group, Arrays.asList(filters));
    }

    public void addFilters(FilterItem group, Filter... filters) {
        add(group, filters);
    }

    /** Drops the whole group. */
    public void removeFilter(FilterItem group) {
        this.filters.getValue2().clear(group);
    }

    /** Drops the given groups (without notifying). */
    public void clear(FilterItem... groups) {
        for (FilterItem group : groups) this.filters.getValue2().clear(group);
    }

    /** Runs the change on the filters, then notifies the subscribers. */
    public void notifyChange(kotlin.jvm.functions.Function1<? super FilterUiState, kotlin.Unit> change) {
        FilterUiState current = filters.getValue2();
        change.invoke(current);
        filters.setValue(current);
    }

    @Override
    public String toString() {
        return "FilterState(filters=" + filters.getValue2() + ")";
    }
}
