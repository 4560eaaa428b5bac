package searchfilter.listeners;

import app.binding2.AgregarRegaloBinding;

import app.model.GiftEntry;
import app.model.ItemProduct;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

import gd.C_2;

import java.util.ArrayList;
import java.util.Iterator;

import ud.l_2;

import ui.adapter.ProductAdapter;

/**
 * Type 0 tells the filter screen its filters loaded, and any other type fills the gift registry
 * result list.
 */
public final class ListLoadedHandler extends ud.n_2 implements td.l_2 {
    public final int type;
    public final i.e_2 activity;

    public ListLoadedHandler(i.e_2 activity, int i) {
        super(1);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj) {
        i.e_2 baseActivity = this.activity;
        switch (this.type) {
            case 0:
                // The Boolean is never read, so any emission triggers onFiltersLoaded.
                Boolean bool = (Boolean) obj;
                ((BuscadorFiltrosAnteaterActivity) baseActivity).onFiltersLoaded();
                return C_2.a;
            default:
                ArrayList itemProducts = (ArrayList) obj;
                l_2.c(itemProducts);
                boolean z = !itemProducts.isEmpty();
                MellaVioAgregarRegaloActivity this$0 = (MellaVioAgregarRegaloActivity) baseActivity;
                // The results layout is only ever shown here, never hidden, so an empty list
                // leaves its visibility as it was.
                if (z) {
                    AgregarRegaloBinding agregarRegaloBinding = this$0.binding;
                    if (agregarRegaloBinding == null) {
                        l_2.m("binding");
                        throw null;
                    }
                    agregarRegaloBinding.resultsLayout.setVisibility(0);
                }
                Iterator it = itemProducts.iterator();
                while (it.hasNext()) {
                    ItemProduct next = (ItemProduct) it.next();
                    int i = MellaVioAgregarRegaloActivity.defaultIndex;
                    // Marks products already in the registry with widget type 2 and the registry
                    // quantity. If several entries match, the last one's quantity wins. The scan
                    // costs list size times registry size.
                    for (GiftEntry giftEntry : this$0.transformM().products) {
                        if (l_2.a(next.getId(), giftEntry.getProductId())) {
                            next.typeWidgetRegalo = 2;
                            next.quantity = giftEntry.getQuantity();
                        }
                    }
                }
                ProductAdapter productAdapter = this$0.buscadorAdapter;
                if (productAdapter != null) {
                    // The adapter gets the list after marking, even when it is empty. A null
                    // adapter ends in an exception.
                    productAdapter.setList(itemProducts);
                    return C_2.a;
                }
                l_2.m("buscadorAdapter");
                throw null;
        }
    }
}
