/*
 * Ties a filter repository's store to a DisposableGroup so that each FilterUiState the store
 * passes to its listener disposes everything in the group. connect registers the single
 * FilterUiStateObserver built in the constructor on filterState.store, and disconnect removes that
 * same object, so the two calls should come in pairs. Two instances are equal when both the group
 * and the repository are equal.
 */
package app.paging.filter;

import app.connection.ConnectionBase;
import app.filter.model.FilterRepository;
import app.subscription.DisposableGroup;

import kotlin.jvm.internal.Intrinsics;

public final class FilterStateConnectionPaginator<T extends Object> extends ConnectionBase {

    public final DisposableGroup paginator;
    public final FilterRepository filterState;
    public final FilterUiStateObserver observer;

    public FilterStateConnectionPaginator(DisposableGroup paginator, FilterRepository filterState) {
        Intrinsics.checkNotNullParameter(paginator, "paginator");
        Intrinsics.checkNotNullParameter(filterState, "filterState");
        this.paginator = paginator;
        this.filterState = filterState;
        // The observer is built once here and kept, so disconnect removes exactly the object
        // connect added; the cast only changes the type parameter to match the observer's field.
        this.observer = new FilterUiStateObserver((FilterStateConnectionPaginator<Object>) this);
    }

    @Override
    public final void connect() {
        this.filterState.store.addListener(observer);
    }

    @Override
    public final void disconnect() {
        this.filterState.store.removeListener(observer);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FilterStateConnectionPaginator)) {
            return false;
        } else {
            final FilterStateConnectionPaginator other = (FilterStateConnectionPaginator)o;
            if (!Intrinsics.areEqual(this.paginator, other.paginator)) {
                return false;
            } else if (!Intrinsics.areEqual(this.filterState, other.filterState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.paginator.hashCode();
        // Folds the two hashes with the usual 31 multiplier: a group hash of 5 and a store hash of
        // 7 give 5*31+7 = 162.
        result = result * 31 + this.filterState.store.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FilterStateConnectionPaginator(paginator=" + this.paginator + ", filterState=" + this.filterState + ')';
    }

}
