package app.search.results;

import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

import gd.C_2;

import td.l_2;

import ud.n_2;

public final class BrandFilterSetter extends n_2 implements l_2 {
    public final BuscadorResultadosAlgoliaViewModel viewModel;

    public BrandFilterSetter(BuscadorResultadosAlgoliaViewModel buscadorResultadosAlgoliaViewModel) {
        super(1);
        this.viewModel = buscadorResultadosAlgoliaViewModel;
    }

    @Override
    public final Object n(Object obj) {
        // The argument must be a Y1.e_2 scope or the cast throws ClassCastException.
        Y1.e_2 filterChangeScope = (Y1.e_2) obj;
        ud.l_2.f(filterChangeScope, "$this$notify");
        Y1.c_2 filterRepository = this.viewModel.filterState;
        // Only the brand filter is handed to filterState, as a one-element array.
        filterRepository.d(new Y1.a_2[]{this.viewModel.brandFilter});
        return C_2.a;
    }
}
