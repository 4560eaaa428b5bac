/*
 * Links a searcher's response stream to a listener constructed with this connection. start
 * subscribes that listener and stop unsubscribes the same object, so each stop should follow a
 * start. Equality and hashing use only the view model and the searcher.
 */
package app.stats2;

import app.connection.BaseConnection;
import app.search.request.Searcher;
import app.stats.StatsViewModel;

import callbacks.ResponseListener;

import com.algolia.search.model.response.ResponseSearch;

import kotlin.jvm.internal.Intrinsics;

public final class StatsConnectionSearcher extends BaseConnection {
    public final StatsViewModel viewModel;

    public final Searcher searcher;
    public final ResponseListener listener;

    public StatsConnectionSearcher(StatsViewModel viewModel, Searcher searcher) {
        this.viewModel = viewModel;
        this.searcher = searcher;
        // The listener is built once and kept, so stop removes exactly the instance that start
        // added.
        this.listener = new ResponseListener(1, this);
    }

    @Override
    public final void start() {
        this.searcher.getResponse().subscribe(this.listener);
    }

    @Override
    public final void stop() {
        this.searcher.getResponse().unsubscribe(this.listener);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsConnectionSearcher)) {
            return false;
        }
        StatsConnectionSearcher other = (StatsConnectionSearcher) o;
        StatsViewModel otherViewModel = other.viewModel;
        // Two connections are equal when both their view models and their searchers are equal; the
        // listener is not compared.
        if (!Intrinsics.areEqual(this.viewModel, otherViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searcher, other.searcher)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines hashes as 31 times the view model hash plus the searcher hash, over the same
        // fields equals compares.
        int i = viewModel.hashCode() * 31;
        return searcher.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "StatsConnectionSearcher(viewModel=" + viewModel + ", searcher=" + searcher + ")";
    }
}
