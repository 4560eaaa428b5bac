package app.search4;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import java.util.ArrayList;

import app.megamenu.MegaMenuAdapter;

/**
 * Pushes the category tag list from search into filtersAdapter.
 */
public final class TagsCategoriasCallback extends ud.n_2 implements td.l_2 {
    public final BuscadorResultadosAnteaterActivity activity;

    public TagsCategoriasCallback(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        MegaMenuAdapter megaMenuAdapter = activity.filtersAdapter;
        if (megaMenuAdapter == null) {
            ud.l_2.m("buscadorTagsCategoriasAdapter");
            throw null;
        }
        ud.l_2.c(arrayList);
        // The adapter keeps the received list itself, not a copy, and every row is redrawn.
        megaMenuAdapter.items = arrayList;
        megaMenuAdapter.notifyDataSetChanged();
        return gd.C_2.a;
    }
}
