/*
 * Runnable that logs a Firebase view_item_list event for a list of similar products and then shows
 * that same list in the host fragment's adapter. Each ItemProduct becomes an item bundle built
 * from a temporary ItemDetail and its category breadcrumb, tagged with its position. The host's
 * adapter must be set before the task runs.
 */
package app.productdetail;

import android.content.Context;
import android.os.Bundle;

import app.address2.AppUtils;
import app.analytics.AnalyticsTracker;
import app.model.ItemDetail;
import app.model.ItemProduct;

import catalog.adapters.ProductAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Tracks similar product views */
public final class SimilarItemsTrackingTask implements Runnable {
    public final ArrayList products;
    public final SimilarProductsFragment host;

    public SimilarItemsTrackingTask(ArrayList arrayList, SimilarProductsFragment host) {
        this.products = arrayList;
        this.host = host;
    }

    @Override
    public final void run() {
        ArrayList products = this.products;
        Intrinsics.checkNotNullParameter(products, "$emarsysModel");
        SimilarProductsFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The array is sized to the list and each slot is prefilled with an empty Bundle; the loop
        // below then overwrites every slot.
        int size = products.size();
        Bundle[] bundleArr = new Bundle[size];
        for (int i = 0; i < size; i++) {
            bundleArr[i] = new Bundle();
        }
        Iterator it = products.iterator();
        int index = 0;
        while (it.hasNext()) {
            ItemProduct product = (ItemProduct) it.next();
            Bundle items = AnalyticsTracker.buildItemBundle(
                new ItemDetail(product.getId(), product.getTitle(), product.getSalePrice(), product.getBrand(), 16775132),
                AppUtils.buildBreadcrumb(product.getCategories()),
                1);
            // The index is zero-based, so the first product gets 0 and the third gets 2.
            items.putLong("index", (long) index);
            Unit unit = Unit.INSTANCE;
            bundleArr[index] = items;
            index++;
        }
        Context context = host.requireContext();
        Bundle bundle = new Bundle();
        // These fixed strings name and identify this list in the logged event.
        bundle.putString("item_list_id", "emarsys-producto");
        bundle.putString("item_list_name", "productos similares superior");
        bundle.putParcelableArray("items", bundleArr);
        FirebaseAnalytics.getInstance(context).logEvent("view_item_list", bundle);
        ProductAdapter productAdapter = host.adapter;
        if (productAdapter != null) {
            // The adapter receives the original list after logging; an empty list still logs an
            // event with an empty items array.
            productAdapter.submitList(products);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emarsysSimilaresAdapter");
            throw null;
        }
    }
}
