/*
 * Handles an Emarsys predict result: it logs a Firebase view_item_list event for the returned
 * products, then builds one discovery_item view per product and groups them into horizontal rows
 * posted to the activity's contenedorDiscoverEmarsys. Row additions, image loading and hiding the
 * progress bar all go through runOnUiThread. The activity's isLoading flag links successive calls:
 * while it is false the container is created, and at the end the flag is set and a discoveryHeader
 * widget is registered in the HomeViewModel. Later results reuse the same container.
 */
package app.home.callbacks;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.AnalyticsTracker;
import app.geofence.DiscoveryItemBinding;
import app.model.ItemDetail;
import app.model.WidgetDiscoveryHeader;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.home.HomeActivity;
import com.melvirel.sanborns.ui.home.viewModels.HomeViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recibe los productos del discovery, registra el evento view_item_list
 * y los muestra en filas de tres.
 */
public final class DiscoveryListCallback implements com.emarsys.core.api.result.ResultListener {

    public final HomeActivity activity;
    /**
     * Suffix for analytics list names, as in Discovery_<logycTag>, also handed to each product's
     * click listener.
     */
    public final String logycTag;

    public DiscoveryListCallback(HomeActivity activity, String logycTag) {
        this.activity = activity;
        this.logycTag = logycTag;
    }

    @Override
    public final void onResult(com.emarsys.core.api.result.Try resultado) {
        HomeActivity activity = this.activity;
        String logyc = this.logycTag;
        // Unchecked cast: the result is taken to be a list of Products; a null list returns before
        // any event is logged or any view is built.
        List<com.emarsys.predict.api.model.Product> items = (List<com.emarsys.predict.api.model.Product>) resultado.getResult();
        if (items == null) return;

        // 1. Enviar evento FIREBASE "view_item_list"
        Bundle[] itemsBundle = new Bundle[items.size()];

        // Rellenar con vacíos
        for(int i=0; i<items.size(); i++) {
            itemsBundle[i] = new Bundle();
        }

        // Zero-based position written as the INDEX parameter, so the first product gets 0 and the
        // third gets 2; the array slots filled above are all overwritten here.
        int i = 0;
        for (com.emarsys.predict.api.model.Product producto : items) {
            ItemDetail itemDetail = new ItemDetail(
                    producto.getProductId(),
                    producto.getTitle(),
                    String.valueOf(producto.getPrice()),
                    producto.getBrand() != null ? producto.getBrand() : "",
                    16775132
            );
            // A missing brand or category path becomes an empty string, not null, in the analytics
            // bundle.
            String categoria = producto.getCategoryPath() != null ? producto.getCategoryPath() : "";
            Bundle bundle = app.analytics.AnalyticsTracker.buildItemBundle(itemDetail, categoria, 1);
            bundle.putLong(FirebaseAnalytics.Param.INDEX, i);
            itemsBundle[i] = bundle;
            i++;
        }
        // With logycTag "Tech" the list name is "Discovery_Tech"; the list id is always "Home".
        String nameList = "Discovery_" + logyc;
        Bundle bundleFirebase = new Bundle();
        bundleFirebase.putString("item_list_id", "Home");
        bundleFirebase.putString("item_list_name", nameList);
        // The array holds one bundle per product, in the order the result list returned them.
        bundleFirebase.putParcelableArray("items", (Parcelable[]) itemsBundle);
        FirebaseAnalytics.getInstance(activity).logEvent("view_item_list", bundleFirebase);

        // 2. Crear el contenedor la primera vez
        if (!activity.isLoading) {
            // Created only while isLoading is false, so later results keep adding rows to the
            // container made by the first result.
            activity.contenedorDiscoverEmarsys = new LinearLayout(activity);
            activity.contenedorDiscoverEmarsys.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            activity.contenedorDiscoverEmarsys.setOrientation(LinearLayout.VERTICAL);
        }

        LinearLayout parent = new LinearLayout(activity);
        parent.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        parent.setOrientation(LinearLayout.HORIZONTAL);
        // Weight sum 3 with each item at width 0 and weight 1 splits a row into thirds; a short
        // last row leaves its unused thirds empty.
        parent.setWeightSum(3f);

        // One-based counter, so count % 3 == 0 is true after the 3rd, 6th, 9th item and so on.
        int count = 1;
        for (com.emarsys.predict.api.model.Product producto : items) {
            // Binds the item by hand: each required child is looked up by id, and i2 keeps the id
            // being sought so the exception below can name it.
            View inflate = LayoutInflater.from(activity).inflate(R.layout.discovery_item, null, false);
            int i2 = R.id.imageView58;
            ImageView imageVie = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
            if (imageVie != null) {
                LinearLayout root = (LinearLayout) inflate;
                i2 = R.id.textoPrecioOld;
                TextView textoPrecioOld = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                if (textoPrecioOld != null) {
                    i2 = R.id.textoPrecio;
                    TextView textoPrecio = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                    if (textoPrecio != null) {
                        app.geofence.DiscoveryItemBinding discoveryItemBinding = new app.geofence.DiscoveryItemBinding(root, imageVie, root, textoPrecioOld, textoPrecio);
                        root.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

                        // The image request is posted as a separate runnable, so it may start only
                        // after this loop has moved on.
                        activity.runOnUiThread(new app.home.callbacks.ProductImageLoader(producto, activity, discoveryItemBinding));

                        // A missing msrp or price counts as 0.0. The old price shows only when
                        // msrp is strictly greater, e.g. msrp 1299.0 and price 999.0 shows the old
                        // price struck through, while equal prices hide it with GONE.
                        double precioAnterior = producto.getMsrp() != null ? producto.getMsrp().doubleValue() : 0.0;
                        double precio = producto.getPrice() != null ? producto.getPrice().doubleValue() : 0.0;

                        if (precioAnterior > precio) {
                            textoPrecioOld.setVisibility(View.VISIBLE);
                            // "$%,.2f" uses the default locale's grouping, so 1299.0 prints as
                            // $1,299.00 in an English locale.
                            textoPrecioOld.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(precioAnterior)}, 1)));
                            textoPrecioOld.setPaintFlags(textoPrecioOld.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            textoPrecioOld.setVisibility(View.GONE);
                        }

                        textoPrecio.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(precio)}, 1)));

                        // Each item gets its own listener holding its product and the list suffix,
                        // so a click reports only that product.
                        root.setOnClickListener(new app.home.callbacks.ProductClickListener(producto, activity, logyc));

                        parent.addView(root);

                        // After every third item the row is posted to the container and a fresh
                        // row is started, so full rows hold three items each.
                        if (count % 3 == 0) {
                            // The runnable keeps the reference to the finished row; parent is
                            // replaced right after, so later items go into a new row and never
                            // into the posted one.
                            activity.runOnUiThread(new app.home.callbacks.AddParentViewRunnable(activity, parent));
                            parent = new LinearLayout(activity);
                            parent.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            ));
                            parent.setOrientation(LinearLayout.HORIZONTAL);
                            parent.setWeightSum(3f);
                        }
                        count++;
                        // Skips the throw below, which is reached only when a required child view
                        // is missing.
                        continue;
                    }
                }
            }
            // The message names the resource id held in i2 at the point of failure; the exception
            // ends onResult, so later items, the trailing row and the header registration are not
            // processed.
            throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i2));
        }

        // Posts the last partial row: with 7 items, two rows of three are posted in the loop and
        // this adds the row holding the 7th. With a multiple of three, the fresh row is empty and
        // is skipped.
        if (parent.getChildCount() > 0) {
            activity.runOnUiThread(new app.home.callbacks.AddParentViewRunnable(activity, parent));
        }

        // If onResult runs on the main thread, runOnUiThread runs each runnable at once; otherwise
        // they are posted and run in the order queued, so the bar hides after the rows are added.
        activity.runOnUiThread(new app.home.callbacks.HideDiscoveryRunnable(activity));

        // 3. Registrar el widget discoveryHeader en el ViewModel la primera vez
        if (!activity.isLoading) {
            // Set first, so this block runs only once while nothing resets isLoading.
            activity.isLoading = true;
            HomeViewModel vm = activity.getHomeViewModel();
            // Replaces homeItems with twelve category headers numbered 1 to 12; only the first,
            // "Para ti", is passed true.
            vm.homeItems = new ArrayList<>();
            vm.homeItems.add(new WidgetDiscoveryHeader("Para ti", 1, true));
            vm.homeItems.add(new WidgetDiscoveryHeader("Tecnología y Electrónica", 2, false));
            vm.homeItems.add(new WidgetDiscoveryHeader("Videojuegos", 3, false));
            vm.homeItems.add(new WidgetDiscoveryHeader("Entretenimiento", 4, false));
            vm.homeItems.add(new WidgetDiscoveryHeader("Libros y Revistas", 5, false));
            vm.homeItems.add(new WidgetDiscoveryHeader("Perfumes y Maquillaje", 6, false));
            vm.homeItems.add(new WidgetDiscoveryHeader("Juguetes y Dulces", 7, false));
            vm.homeItems.add(new WidgetDiscoveryHeader("Farmacia", 8, false));
            vm.homeItems.add(new WidgetDiscoveryHeader("Moda y Belleza", 9, false));
            vm.homeItems.add(new WidgetDiscoveryHeader("Hogar y Oficina", 10, false));
            vm.homeItems.add(new WidgetDiscoveryHeader("Regalos", 11, false));
            vm.homeItems.add(new WidgetDiscoveryHeader("Otros", 12, false));

            HomeViewModel vm2 = activity.getHomeViewModel();
            LinearLayout contenedor = activity.contenedorDiscoverEmarsys;

            try {
                vm2.config = new JSONObject();
                vm2.config.put("widget", "discoveryHeader");
                // The widget entry is tagged discoveryHeader and carries the header list and the
                // container view under data and view.
                vm2.config.put("data", vm2.homeItems);
                vm2.config.put("view", contenedor);
            } catch (JSONException e) {
                // rethrow lets the checked JSONException leave onResult, which declares no checked
                // exceptions.
                throw rethrow(e);
            }
            // The entry is inserted at the view model's emarsysPosition in its widgets list.
            vm2.widgets.add(vm2.emarsysPosition, vm2.config);
        }
    }

    // Relanza la excepción sin envolverla aunque sea checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime; the RuntimeException return
        // type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
