// Stand-in for InstantSearch 3.x FilterState (com.algolia:instantsearch-core, not served here),
// under the name the Algolia search screen imports; only the members it uses. It holds a
// com.algolia.instantsearch.filter.state.FilterState, which keeps the groups and on which the
// searcher, facet and range connections work; its filters are also published as an
// app.encoding2.ObservableValue of FilterUiState, the type that screen's code reads.
package app.filter.model;

import app.encoding2.ObservableValue;

import com.algolia.instantsearch.filter.state.FilterState;
import com.algolia.search.model.filter.Filter;

import kotlin.Unit;

/**
 * Holds the search filters by group. add/addFilters/removeFilter/clear change them without
 * notifying: callers re-set filters (filters.setValue(filters.getValue())) to tell the subscribers.
 * A change published on filters is published on filterState.getFilters() too, and the other way.
 */
public class FilterRepository {
    public final FilterState filterState = new FilterState();
    public final ObservableValue<FilterUiState> filters = new ObservableValue<>(new FilterUiState(filterState));
    /** The same value as filters, by the name some callers use. */
    public final ObservableValue<FilterUiState> state = filters;
    /** The same observable filters, as the paginator connection (FilterStateConnectionPaginator) names them. */
    public final ObservableValue<FilterUiState> store = filters;
    /** True while a change is passed from one side to the other. */
    private boolean passing;

    public FilterRepository() {
        filters.addListener(ignored -> pass(() -> filterState.getFilters().setValue(filterState)));
        filterState.getFilters().subscribe(ignored -> pass(() -> filters.setValue(filters.getValue2())));
    }

    /** Runs the publishing on the other side, unless this change came from there. */
    private Unit pass(Runnable publish) {
        if (!passing) {
            passing = true;
            try {
                publish.run();
            } finally {
                passing = false;
            }
        }
        return Unit.INSTANCE;
    }

    public void add(FilterItem group, Filter... filters) {
        filterState.add(group.groupID, filters);
    }

    public void addFilters(FilterItem group, Filter... filters) {
        add(group, filters);
    }

    /** Drops the whole group. */
    public void removeFilter(FilterItem group) {
        filterState.clear(group.groupID);
    }

    /** Drops the given groups (without notifying). */
    public void clear(FilterItem... groups) {
        for (FilterItem group : groups) filterState.clear(group.groupID);
    }

    @Override
    public String toString() {
        return filterState.toString();
    }
}
