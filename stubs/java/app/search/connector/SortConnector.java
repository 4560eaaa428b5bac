// Stand-in for InstantSearch 3.x SortByConnector (com.algolia:instantsearch-core, not served
// here), under the name the app calls it.
package app.search.connector;

import app.connection.BaseConnection;
import app.index.IndexSelector;
import app.search.request.Searcher;

import com.algolia.search.model.IndexName;

/** A sort-by view model with its searcher: the choice that matches the searcher's index is selected. */
public final class SortConnector<K> extends BaseConnection {
    public final IndexSelector<K, IndexName> viewModel;
    public final Searcher searcher;
    private final IndexConnector<K> connection;

    public SortConnector(IndexSelector<K, IndexName> viewModel, Searcher searcher) {
        this.viewModel = viewModel;
        this.searcher = searcher;
        this.connection = new IndexConnector<>(viewModel, searcher);
        for (java.util.Map.Entry<K, IndexName> entry : viewModel.map.entrySet()) {
            if (entry.getValue().equals(searcher.getIndex())) {
                viewModel.selected.setValue(entry.getKey());
                break;
            }
        }
    }

    @Override
    public void start() {
        connection.connect();
    }

    @Override
    public void stop() {
        connection.disconnect();
    }
}
