// Stand-in for InstantSearch 3.x HitsSearcher.connectFilterState (com.algolia:instantsearch-core,
// not served here), under the name the Algolia search screen imports; on FilterRepository (see
// there).
package app.searcher;

import app.connection.BaseConnection;
import app.connection.Connector;
import app.filter.model.FilterRepository;
import app.filter.model.FilterUiState;
import app.search.request.Searcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearcherConnections {
    private SearcherConnections() {
    }

    /**
     * While connected, the searcher sends the filter state's filters, and each change of the filter
     * state runs the search again.
     */
    public static Connector connectFilterState(Searcher searcher, FilterRepository filterState) {
        return new BaseConnection() {
            private final Function1<FilterUiState, Unit> onChange = filters -> {
                searcher.setFilters(filters.getFilters());
                searcher.searchAsync();
                return Unit.INSTANCE;
            };

            @Override
            public void start() {
                searcher.setFilters(filterState.filters.getValue2().getFilters());
                filterState.filters.subscribe(onChange);
            }

            @Override
            public void stop() {
                filterState.filters.unsubscribe(onChange);
            }
        };
    }
}
