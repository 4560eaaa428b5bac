/*
 * Click handler for a discovery product: it logs a Firebase select_item event for that single
 * product under list Discovery_<logyc> with list id Home, then opens the product detail screen.
 * The item bundle matches the one in DiscoveryListCallback but carries no INDEX parameter.
 */
package app.home.callbacks;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.deeplink.Navigator;
import app.model.ItemDetail;

import com.melvirel.sanborns.ui.home.HomeActivity;

public final class ProductClickListener implements View.OnClickListener {

    public final com.emarsys.predict.api.model.Product producto;
    public final HomeActivity activity;
    public final String logyc;

    public ProductClickListener(com.emarsys.predict.api.model.Product producto, HomeActivity activity, String logyc) {
        this.producto = producto;
        this.activity = activity;
        this.logyc = logyc;
    }

    @Override
    public final void onClick(View it) {
        com.emarsys.predict.api.model.Product producto = this.producto;
        HomeActivity activity = this.activity;
        String logyc = this.logyc;

        ItemDetail itemDetail = new ItemDetail(
                producto.getProductId(),
                producto.getTitle(),
                String.valueOf(producto.getPrice()),
                producto.getBrand() != null ? producto.getBrand() : "",
                16775132
        );
        // A missing category path or brand becomes an empty string, as in the view_item_list
        // event.
        String categoria = producto.getCategoryPath() != null ? producto.getCategoryPath() : "";
        Bundle bundle = app.analytics.AnalyticsTracker.buildItemBundle(itemDetail, categoria, 1);
        String nameList = "Discovery_" + logyc;
        // The list bundle wraps a one-element array, so the event describes only the clicked
        // product.
        Bundle bundleFirebase = app.analytics.AnalyticsTracker.buildItemListBundle("Home", nameList, new Bundle[]{bundle});
        app.analytics.AnalyticsTracker.logFirebaseEvent(activity, "select_item", bundleFirebase);

        // The analytics event is logged before navigation. The detail screen opens with
        // producto.getProductId().
        app.deeplink.Navigator.Router.openDetalleProducto(activity, producto.getProductId());
    }
}
