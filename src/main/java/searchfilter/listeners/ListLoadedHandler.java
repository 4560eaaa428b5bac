/*
 * Function1 callback that serves two screens, chosen by its constructor int. With 0 it ignores the
 * Boolean it gets and calls onFiltersLoaded on a BuscadorFiltrosAnteaterActivity. With any other
 * value it takes an ItemProduct list for a MellaVioAgregarRegaloActivity and shows the results
 * layout when the list is non-empty. It marks each product already among the view model's gift
 * entries with that entry's quantity, then hands the list to buscadorAdapter. Both paths return
 * Unit.INSTANCE.
 */
package searchfilter.listeners;

import androidx.appcompat.app.AppCompatActivity;

import app.binding2.AgregarRegaloBinding;
import app.model.GiftEntry;
import app.model.ItemProduct;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.adapter.ProductAdapter;

public final class ListLoadedHandler extends Lambda implements Function1 {
    public final int type;
    public final AppCompatActivity activity;

    public ListLoadedHandler(AppCompatActivity activity, int i) {
        super(1);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppCompatActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                ((BuscadorFiltrosAnteaterActivity) baseActivity).onFiltersLoaded();
                return Unit.INSTANCE;
            default:
                ArrayList itemProducts = (ArrayList) obj;
                Intrinsics.checkNotNull(itemProducts);
                // An empty list leaves resultsLayout's visibility as it was, because this code
                // never hides it.
                boolean z = !itemProducts.isEmpty();
                MellaVioAgregarRegaloActivity this$0 = (MellaVioAgregarRegaloActivity) baseActivity;
                if (z) {
                    AgregarRegaloBinding agregarRegaloBinding = this$0.binding;
                    if (agregarRegaloBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE.
                    agregarRegaloBinding.resultsLayout.setVisibility(0);
                }
                Iterator it = itemProducts.iterator();
                while (it.hasNext()) {
                    ItemProduct next = (ItemProduct) it.next();
                    int i = MellaVioAgregarRegaloActivity.defaultIndex;
                    // Every product is checked against every gift entry, and Intrinsics.areEqual
                    // treats two null ids as equal. If two entries share a product id, the later
                    // entry's quantity wins.
                    for (GiftEntry giftEntry : this$0.transformM().products) {
                        if (Intrinsics.areEqual(next.getId(), giftEntry.getProductId())) {
                            next.typeWidgetRegalo = 2;
                            next.quantity = giftEntry.getQuantity();
                        }
                    }
                }
                ProductAdapter productAdapter = this$0.buscadorAdapter;
                // The list is changed in place before setList, so the adapter receives items that
                // are already marked. A missing adapter throws
                // UninitializedPropertyAccessException.
                if (productAdapter != null) {
                    productAdapter.setList(itemProducts);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("buscadorAdapter");
                throw null;
        }
    }
}
