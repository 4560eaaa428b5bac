package searchfilter.listeners;

import android.content.Intent;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

import gd.C_2;

import ud.l_2;

/**
 * A one-argument callback shared by two screens. type picks the branch, and the activity must be
 * of the matching class.
 */
public final class ProductSelectedHandler extends ud.n_2 implements td.l_2 {
    public final int type;
    public final i.e_2 activity;

    public ProductSelectedHandler(i.e_2 activity, int i) {
        super(1);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj) {
        switch (this.type) {
            case 0:
                String price = (String) obj;
                l_2.c(price);
                BuscadorFiltrosAnteaterActivity buscadorFiltrosAnteaterActivity = (BuscadorFiltrosAnteaterActivity) this.activity;
                buscadorFiltrosAnteaterActivity.getClass();
                // The incoming string is stored in numFilters as it is.
                buscadorFiltrosAnteaterActivity.numFilters = price;
                return C_2.a;
            default:
                String id = (String) obj;
                l_2.c(id);
                // An empty id is ignored, so the size screen never opens without a product id.
                if (id.length() > 0) {
                    MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity = (MellaVioAgregarRegaloActivity) this.activity;
                    mellaVioAgregarRegaloActivity.getClass();
                    Intent intent = new Intent(mellaVioAgregarRegaloActivity, (Class<?>) MellaVioAddProductSizeActivity.class);
                    intent.putExtra("idProducto", id);
                    mellaVioAgregarRegaloActivity.contentLauncher.a(intent);
                }
                return C_2.a;
        }
    }
}
