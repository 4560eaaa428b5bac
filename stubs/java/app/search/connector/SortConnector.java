// Stand-in for InstantSearch 3.x SortByConnector (com.algolia:instantsearch-core, not served
// here), under the name the app calls it: the choice that matches the searcher's index is
// selected, then the IndexConnector (com.algolia.instantsearch.sortby.SortByKt.connectSearcher) works.
package app.search.connector;

import app.connection.DelegateConnection;
import app.index.IndexSelector;
import app.search.request.Searcher;

import com.algolia.search.model.IndexName;

import java.util.Map;

/** A sort-by view model with its searcher: the choice that matches the searcher's index is selected. */
public final class SortConnector<K> extends DelegateConnection<IndexConnector<K>> {

    public SortConnector(IndexSelector<K, IndexName> viewModel, Searcher searcher) {
        super(new IndexConnector<>(viewModel, searcher));
        for (Map.Entry<Integer, IndexName> entry : viewModel.viewModel.getMap().getValue().entrySet()) {
            if (entry.getValue().equals(searcher.getIndex())) {
                viewModel.viewModel.getSelected().setValue(entry.getKey());
                break;
            }
        }
    }
}
