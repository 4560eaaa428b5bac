/*
 * Callback that, when run with a filter UI state, clears the view model's discount filter from its
 * filter repository and returns Unit.
 */
package app.search.results;

import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

import app.filter.model.FilterItem;
import app.filter.model.FilterRepository;
import app.filter.model.FilterUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscountFilterSetter extends Lambda implements Function1 {
    public final BuscadorResultadosAlgoliaViewModel viewModel;

    public DiscountFilterSetter(BuscadorResultadosAlgoliaViewModel buscadorResultadosAlgoliaViewModel) {
        super(1);
        this.viewModel = buscadorResultadosAlgoliaViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterUiState filterChangeScope = (FilterUiState) obj;
        // The argument is only checked for null; nothing in it affects which filter is cleared.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterChangeScope, "$this$notify");
        FilterRepository filterRepository = this.viewModel.filterState;
        // The discount filter goes in a one-element array because clear takes an array of filter
        // items.
        filterRepository.clear(new FilterItem[]{this.viewModel.discountFilter});
        return Unit.INSTANCE;
    }
}
