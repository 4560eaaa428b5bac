// Stand-in for InstantSearch 3.x SortByViewModel (com.algolia:instantsearch-core, not served
// here), under the name the app calls it; only the members it uses.
package app.index;

import com.algolia.instantsearch.core.subscription.SubscriptionValue;

import java.util.Map;

/**
 * The sort choices (key -> index) and the one selected. sortSelector.select(key) picks a choice;
 * connections (IndexConnector, SortConnector) point the searcher at the selected index.
 */
public final class IndexSelector<K, V> {
    public final Map<K, V> map;
    public final SubscriptionValue<K> selected = new SubscriptionValue<>(null);
    public final SortSelector sortSelector = new SortSelector();

    public IndexSelector(Map<K, V> map) {
        this.map = map;
    }

    /** The value of the selected choice, or null when none is selected. */
    public V getSelectedValue() {
        K key = selected.getValue();
        return key == null ? null : map.get(key);
    }

    /** Selects one of the choices by key. */
    public final class SortSelector {
        public void select(K key) {
            selected.setValue(key);
        }
    }
}
