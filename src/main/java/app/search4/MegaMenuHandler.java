/*
 * Feeds a list of category items into the activity's horizontal mega menu header adapter.
 */
package app.search4;

import app.megamenu.CategoryAdapter;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MegaMenuHandler extends Lambda implements Function1 {
    public final BuscadorResultadosAnteaterActivity activity;

    public MegaMenuHandler(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList items = (ArrayList) obj;
        // A null list throws here rather than being treated as empty.
        Intrinsics.checkNotNull(items);
        // An empty list leaves the adapter's current items in place; only a non-empty list
        // replaces them. That path needs the adapter to be assigned already, or it throws
        // UninitializedPropertyAccessException.
        if (!items.isEmpty()) {
            CategoryAdapter categoryAdapter = activity.adapterMegaMenuHorizontalHeader;
            if (categoryAdapter != null) {
                categoryAdapter.setItems(items);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterMegaMenuHorizontalHeader");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
