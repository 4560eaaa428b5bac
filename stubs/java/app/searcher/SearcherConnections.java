// Stand-in for InstantSearch 3.x HitsSearcher.connectFilterState (com.algolia:instantsearch-core,
// not served here), under the name the Algolia search screen imports: the connection of
// com.algolia.instantsearch.searcher.SearcherConnections.connectFilterState on the
// FilterRepository's FilterState.
package app.searcher;

import app.connection.Connector;
import app.connection.DelegateConnection;
import app.filter.model.FilterRepository;
import app.search.request.Searcher;

public final class SearcherConnections {
    private SearcherConnections() {
    }

    /**
     * While connected, the searcher sends the filter state's filters, and each change of the filter
     * state runs the search again.
     */
    public static Connector connectFilterState(Searcher searcher, FilterRepository filterState) {
        return new DelegateConnection<>(com.algolia.instantsearch.searcher.SearcherConnections.connectFilterState(searcher, filterState.filterState));
    }
}
