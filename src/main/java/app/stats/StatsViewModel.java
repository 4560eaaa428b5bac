/*
 * Holds a search response in a subscription value that starts as null, and registers a Stats
 * component with the shared telemetry each time one is created.
 */
package app.stats;

import com.algolia.instantsearch.core.subscription.SubscriptionValue;

import com.algolia.search.model.response.ResponseSearch;

import com.algolia.instantsearch.telemetry.ComponentType;
import com.algolia.instantsearch.telemetry.Telemetry;

public final class StatsViewModel {

    public final SubscriptionValue<ResponseSearch> results;

    public StatsViewModel() {
        SubscriptionValue<ResponseSearch> payload = new SubscriptionValue<ResponseSearch>(null);
        this.results = payload;
        Telemetry.Companion.getShared().register(ComponentType.Stats, java.util.Collections.emptySet());
    }
}
