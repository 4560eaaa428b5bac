/*
 * Listener for filter UI state: on each call it checks that the incoming FilterUiState is
 * non-null, then disposes every subscription held by the owning paginator's DisposableGroup and
 * returns Unit.
 */
package app.paging.filter;

import app.filter.model.FilterUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterUiStateObserver extends Lambda implements Function1 {

    public final FilterStateConnectionPaginator<Object> owner;

    public FilterUiStateObserver(FilterStateConnectionPaginator<Object> owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((FilterUiState) o, "it");
        owner.paginator.disposeAll();
        return Unit.INSTANCE;
    }
}
