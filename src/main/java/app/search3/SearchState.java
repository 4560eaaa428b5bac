/*
 * Holds the search box state: a query value starting as null and a suggestions encoder built with
 * 0. It also registers a search-box telemetry component on creation.
 */
package app.search3;

import app.encoding2.KindEncoder;
import app.encoding2.ObservableValue;

import com.algolia.instantsearch.telemetry.ComponentType;
import com.algolia.instantsearch.telemetry.Telemetry;

public final class SearchState {
    public final ObservableValue<String> query = new ObservableValue<>(null);
    public final KindEncoder<String> suggestions = new KindEncoder<>(0);

    public SearchState() {
        Telemetry.Companion.getShared().register(ComponentType.SearchBox, java.util.Collections.emptySet());
    }
}
