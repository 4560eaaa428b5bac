/*
 * Replaces the items of the activity's filtersAdapter with each list it receives, then redraws the
 * adapter.
 */
package app.search4;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import java.util.ArrayList;

import app.megamenu.MegaMenuAdapter;

public final class TagsCategoriasCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BuscadorResultadosAnteaterActivity activity;

    public TagsCategoriasCallback(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        MegaMenuAdapter megaMenuAdapter = activity.filtersAdapter;
        // The adapter is checked before the list, so an uninitialized filtersAdapter fails first,
        // reported under the name buscadorTagsCategoriasAdapter. A null list then throws at
        // checkNotNull.
        if (megaMenuAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("buscadorTagsCategoriasAdapter");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
        megaMenuAdapter.items = arrayList;
        megaMenuAdapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }
}
