// Stand-in for InstantSearch 3.x SortByViewModel.connectSearcher (com.algolia:instantsearch-core,
// not served here), under the name the app calls it: the connection of
// com.algolia.instantsearch.sortby.SortByKt.connectSearcher on the IndexSelector's view model.
package app.search.connector;

import app.connection.DelegateConnection;
import app.index.IndexSelector;
import app.search.request.Searcher;

import com.algolia.instantsearch.core.connection.Connection;
import com.algolia.instantsearch.sortby.SortByKt;
import com.algolia.search.model.IndexName;

/** While connected, selecting a sort choice points the searcher at its index and searches again. */
public final class IndexConnector<K> extends DelegateConnection<Connection> {

    public IndexConnector(IndexSelector<K, IndexName> viewModel, Searcher searcher) {
        super(SortByKt.connectSearcher(viewModel.viewModel, searcher));
    }
}
