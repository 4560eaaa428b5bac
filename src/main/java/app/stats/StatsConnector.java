/*
 * Connects a searcher to a stats view model through a StatsConnectionSearcher that the connector
 * builds itself; start links them and stop unlinks them. Construction registers a Stats component
 * with the shared telemetry. The StatsViewModel constructor registers one too, so each connector
 * makes two registrations.
 */
package app.stats;

import app.connection.BaseConnection;
import app.stats2.StatsConnectionSearcher;
import com.algolia.instantsearch.core.searcher.Searcher;

import com.algolia.search.model.response.ResponseSearch;

import kotlin.jvm.internal.Intrinsics;

import com.algolia.instantsearch.telemetry.ComponentType;
import com.algolia.instantsearch.telemetry.Telemetry;

public final class StatsConnector extends BaseConnection {
    public final Searcher<ResponseSearch> searcher;

    /**
     * Built in the constructor from this connector's own view model and searcher; equals, hashCode
     * and toString leave it out.
     */
    public final StatsConnectionSearcher tracker;

    public final StatsViewModel viewModel;

    public StatsConnector(app.search.request.Searcher sequencerHandle) {
        super();
        StatsViewModel statsViewModel = new StatsViewModel();
        this.searcher = sequencerHandle;
        this.viewModel = statsViewModel;
        this.tracker = new StatsConnectionSearcher(statsViewModel, sequencerHandle);
        Telemetry.Companion.getShared().register(ComponentType.Stats, java.util.Collections.emptySet());
    }

    // Always throws; a searcher is required.
    public StatsConnector() {
        throw null;
    }

    @Override
    public final void start() {
        this.tracker.connect();
    }

    @Override
    public final void stop() {
        this.tracker.disconnect();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsConnector)) {
            return false;
        }
        StatsConnector statsConnector = (StatsConnector) obj;
        // Each connector creates its own StatsViewModel, which does not override equals. So two
        // separately built connectors are never equal, and only the same instance is.
        if (Intrinsics.areEqual(this.searcher, statsConnector.searcher) && Intrinsics.areEqual(this.viewModel, statsConnector.viewModel)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.searcher.hashCode() * 31) + this.viewModel.hashCode();
    }

    @Override
    public String toString() {
        return "StatsConnector(searcher=" + this.searcher + ", viewModel=" + this.viewModel + ")";
    }
}
