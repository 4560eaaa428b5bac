/*
 * Subscribes a listener to the stats view model's results while the connection is active. start
 * and stop add and remove the same listener, built in the constructor with this connection. The
 * presenter maps a search response to a value of type T. Equality and hashing cover the view
 * model, the view and the presenter.
 */
package app.stats2;

import app.binding.ToolbarViewHolder;
import app.connection.BaseConnection;
import app.productdetail.LoadingOrSearchHandler;
import app.stats.StatsViewModel;

import com.algolia.search.model.response.ResponseSearch;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StatsConnectionView<T> extends BaseConnection {
    public final StatsViewModel viewModel;
    public final ToolbarViewHolder view;
    /**
     * The presenter is compared in equals, so connections holding unequal presenter objects are
     * unequal.
     */
    public final Function1<ResponseSearch, T> presenter;

    public final LoadingOrSearchHandler listener;

    public StatsConnectionView(StatsViewModel viewModel, ToolbarViewHolder view, Function1 presenter) {
        this.viewModel = viewModel;
        this.view = view;
        this.presenter = presenter;
        // Kept in a field so stop unsubscribes exactly the object that start subscribed.
        this.listener = new LoadingOrSearchHandler(1, this);
    }

    @Override
    public final void start() {
        this.viewModel.results.subscribe(this.listener);
    }

    @Override
    public final void stop() {
        this.viewModel.results.unsubscribe(this.listener);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsConnectionView)) {
            return false;
        }
        StatsConnectionView other = (StatsConnectionView) o;
        StatsViewModel otherViewModel = other.viewModel;
        if (!Intrinsics.areEqual(this.viewModel, otherViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.view, other.view)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presenter, other.presenter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i1 = viewModel.hashCode() * 31;
        // Chained hash ((viewModel hash * 31) + view hash) * 31 + presenter hash, over the same
        // three fields equals compares.
        int i2 = (view.hashCode() + i1) * 31;
        return presenter.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return "StatsConnectionView(viewModel=" + viewModel + ", view=" + view + ", presenter=" + presenter + ")";
    }
}
