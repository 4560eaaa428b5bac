// Stand-in for InstantSearch 3.x SortByViewModel (com.algolia:instantsearch-core, not served
// here), under the name the app calls it: it holds a com.algolia.instantsearch.sortby.SortByViewModel;
// only the members the app uses.
package app.index;

import com.algolia.instantsearch.sortby.SortByViewModel;

import java.util.Map;

/**
 * The sort choices (key -> index) and the one selected. sortSelector.select(key) picks a choice;
 * connections (IndexConnector, SortConnector) point the searcher at the selected index.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IndexSelector<K, V> {
    /** The choices; their keys are the Integer sort choices. */
    public final SortByViewModel viewModel;
    public final SortSelector sortSelector = new SortSelector();

    public IndexSelector(Map<K, V> map) {
        this.viewModel = new SortByViewModel((Map) map);
    }

    /** Selects one of the choices by key. */
    public final class SortSelector {
        public void select(K key) {
            viewModel.getSelected().setValue((Integer) key);
        }
    }
}
