/*
 * Toolbar click handler shared by three screens. Type 0 casts the held activity to the cart screen
 * and type 1 to the product detail screen, and both navigate to home through
 * Navigator.Router.openHome. Any other type treats the activity as the home screen and starts the
 * search activity with viewComing set to 0 and an empty word.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.home.HomeActivity;

import app.deeplink.Navigator;

import androidx.appcompat.app.AppCompatActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Must match the activity's concrete class; a mismatch makes the cast in onClick throw
     * ClassCastException.
     */
    public final int type;
    public final AppCompatActivity activity;

    public ToolbarClickListener(AppCompatActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CarritoActivity carritoActivity = (CarritoActivity) this.activity;
                int i = CarritoActivity.clinitMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carritoActivity, "this$0");
                // The cart and detail screens pass the same arguments, so both lead to the same
                // home navigation.
                Navigator.Router.openHome(carritoActivity, true, false, 4);
                return;
            case 1:
                DetalleProductoActivity detalleProductoActivity = (DetalleProductoActivity) this.activity;
                int i2 = DetalleProductoActivity.clinitMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detalleProductoActivity, "this$0");
                Navigator.Router.openHome(detalleProductoActivity, true, false, 4);
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) this.activity;
                int i3 = HomeActivity.clinitMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intent intent = new Intent(homeActivity, BuscadorAlgoliaActivity.class);
                intent.putExtra("viewComing", 0);
                intent.putExtra("word", "");
                homeActivity.startActivity(intent);
                return;
        }
    }
}
