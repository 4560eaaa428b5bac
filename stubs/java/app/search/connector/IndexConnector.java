// Stand-in for InstantSearch 3.x SortByViewModel.connectSearcher (com.algolia:instantsearch-core,
// not served here), under the name the app calls it.
package app.search.connector;

import app.connection.BaseConnection;
import app.index.IndexSelector;
import app.search.request.Searcher;

import com.algolia.search.model.IndexName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** While connected, selecting a sort choice points the searcher at its index and searches again. */
public final class IndexConnector<K> extends BaseConnection {
    public final IndexSelector<K, IndexName> viewModel;
    public final Searcher searcher;
    private final Function1<K, Unit> onSelection;

    public IndexConnector(IndexSelector<K, IndexName> viewModel, Searcher searcher) {
        this.viewModel = viewModel;
        this.searcher = searcher;
        this.onSelection = key -> {
            IndexName index = key == null ? null : viewModel.map.get(key);
            if (index != null && !index.equals(searcher.getIndex())) {
                searcher.setIndex(index);
                searcher.searchAsync();
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public void start() {
        viewModel.selected.subscribe(onSelection);
    }

    @Override
    public void stop() {
        viewModel.selected.unsubscribe(onSelection);
    }
}
