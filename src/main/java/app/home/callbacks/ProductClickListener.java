package app.home.callbacks;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.deeplink.Navigator;
import app.model.ItemDetail;

import com.melvirel.sanborns.ui.home.HomeActivity;

public final class ProductClickListener implements View.OnClickListener {

    public final z7.c_2 producto;
    public final HomeActivity activity;
    public final String logyc;

    public ProductClickListener(z7.c_2 producto, HomeActivity activity, String logyc) {
        this.producto = producto;
        this.activity = activity;
        this.logyc = logyc;
    }

    @Override
    public final void onClick(View it) {
        z7.c_2 producto = this.producto;
        HomeActivity activity = this.activity;
        String logyc = this.logyc;

        // Built the same way as in DiscoveryListCallback, so select_item carries the same item
        // data as view_item_list.
        ItemDetail itemDetail = new ItemDetail(
                producto.a,
                producto.b,
                String.valueOf(producto.n),
                producto.t != null ? producto.t : "",
                16775132
        );
        String categoria = producto.k != null ? producto.k : "";
        Bundle bundle = app.analytics.AnalyticsTracker.buildItemBundle(itemDetail, categoria, 1);
        // Must match the list name used for view_item_list, e.g. "Discovery_" plus the same tag.
        String nameList = "Discovery_" + logyc;
        Bundle bundleFirebase = app.analytics.AnalyticsTracker.buildItemListBundle("Home", nameList, new Bundle[]{bundle});
        app.analytics.AnalyticsTracker.logFirebaseEvent(activity, "select_item", bundleFirebase);

        // The analytics event is logged before navigation. The detail screen opens with
        // producto.a.
        app.deeplink.Navigator.Router.openDetalleProducto(activity, producto.a);
    }
}
