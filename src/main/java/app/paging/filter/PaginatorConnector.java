// Stand-in for InstantSearch 3.x FilterState.connectPaginator (com.algolia:instantsearch-android-
// paging3, not served here), under the name the app calls it.
package app.paging.filter;

import app.connection.BaseConnection;
import app.filter.model.FilterRepository;
import app.filter.model.FilterUiState;
import app.subscription.DisposableGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** While connected, every change of the filter state reloads the paginator's pages. */
public final class PaginatorConnector<T> extends BaseConnection {
    public final DisposableGroup paginator;
    public final FilterRepository filterState;
    private final Function1<FilterUiState, Unit> onChange;

    public PaginatorConnector(DisposableGroup paginator, FilterRepository filterState) {
        this.paginator = paginator;
        this.filterState = filterState;
        this.onChange = filters -> {
            paginator.disposeAll();
            return Unit.INSTANCE;
        };
    }

    @Override
    public void start() {
        filterState.filters.subscribe(onChange);
    }

    @Override
    public void stop() {
        filterState.filters.unsubscribe(onChange);
    }
}
