/*
 * Function1 callback with two uses, chosen by the constructor int. With 0 it stores the given
 * string as numFilters on a BuscadorFiltrosAnteaterActivity. With any other value it treats the
 * string as a product id. When the id is non-empty, it launches MellaVioAddProductSizeActivity
 * through the MellaVioAgregarRegaloActivity's contentLauncher, with the id in the "idProducto"
 * extra. Both paths return Unit.INSTANCE.
 */
package searchfilter.listeners;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSelectedHandler extends Lambda implements Function1 {
    public final int type;
    public final AppCompatActivity activity;

    public ProductSelectedHandler(AppCompatActivity activity, int i) {
        super(1);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String price = (String) obj;
                // A null argument makes Intrinsics.checkNotNull throw before numFilters is
                // touched.
                Intrinsics.checkNotNull(price);
                BuscadorFiltrosAnteaterActivity buscadorFiltrosAnteaterActivity = (BuscadorFiltrosAnteaterActivity) this.activity;
                buscadorFiltrosAnteaterActivity.getClass();
                buscadorFiltrosAnteaterActivity.numFilters = price;
                return Unit.INSTANCE;
            default:
                String id = (String) obj;
                Intrinsics.checkNotNull(id);
                // An empty id does nothing, so no screen opens for a blank selection.
                if (id.length() > 0) {
                    MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity = (MellaVioAgregarRegaloActivity) this.activity;
                    mellaVioAgregarRegaloActivity.getClass();
                    Intent intent = new Intent(mellaVioAgregarRegaloActivity, (Class<?>) MellaVioAddProductSizeActivity.class);
                    intent.putExtra("idProducto", id);
                    mellaVioAgregarRegaloActivity.contentLauncher.launch(intent);
                }
                return Unit.INSTANCE;
        }
    }
}
