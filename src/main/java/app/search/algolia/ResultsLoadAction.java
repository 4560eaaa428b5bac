/*
 * Function that takes each PagingData emitted for the search results and submits it, bound to the
 * activity's lifecycle, to the results adapter held by the activity's view model. It returns Unit,
 * and fails with an uninitialized-property exception when adapterResultados has not been set.
 */
package app.search.algolia;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResultsLoadAction extends Lambda implements kotlin.jvm.functions.Function1 {

    public final BuscadorResultadosAlgoliaActivity activity;


    @Override
    public final Object invoke(Object p1) {

        PagingData pagingData = (PagingData) p1;
        int defaultValue = BuscadorResultadosAlgoliaActivity.DEFAULT_VALUE;
        BuscadorResultadosAlgoliaActivity activity = this.activity;
        PagingDataAdapter adapter = activity.getViewModel().adapterResultados;
        // adapterResultados must be assigned before the first emission; otherwise the else branch
        // throws.
        if (adapter != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            // pagingData must be non-null, or checkNotNull throws.
            kotlin.jvm.internal.Intrinsics.checkNotNull(pagingData);
            // Submit the new page data on the lifecycle's coroutine scope
            adapter.submitData(lifecycle, pagingData);
            return Unit.INSTANCE;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterResultados");
            throw null;
        }
    }

    public ResultsLoadAction(BuscadorResultadosAlgoliaActivity activity) {
        super(1);
        this.activity = activity;
    }
}
