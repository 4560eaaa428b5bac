// Stand-in for InstantSearch 3.x Filters (com.algolia:instantsearch-core, not served here), under
// the name the app calls it: the filters of a FilterRepository, which live in its
// com.algolia.instantsearch.filter.state.FilterState.
package app.filter.model;

import com.algolia.instantsearch.filter.state.FilterState;

/** The value a FilterRepository's observers get: its filter state. */
public final class FilterUiState {
    public final FilterState state;

    FilterUiState(FilterState state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
