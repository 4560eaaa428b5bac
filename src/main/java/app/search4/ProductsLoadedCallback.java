/*
 * Reacts to a newly loaded product list on the search results screen. A non-empty list brings the
 * results into view and reports the search to two analytics services. One is a Facebook App Events
 * content view; the other is a Firebase view_item_list event carrying one bundle per product.
 * Whatever the list's size, it then becomes the items of buscadorAdapter, which is redrawn.
 */
package app.search4;

import android.os.Bundle;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity;
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.address2.AppUtils;
import app.analytics.AnalyticsTracker;
import app.binding2.CoordinatorTabsLayoutBinding;
import app.megamenu.MixedResultsAdapter;
import app.model.ItemDetail;
import app.model.ItemProduct;

public final class ProductsLoadedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BuscadorResultadosAnteaterActivity activity;

    public ProductsLoadedCallback(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // A null list throws here. An empty list skips the views and analytics below but still
        // reaches the adapter update.
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
        if (!arrayList.isEmpty()) {
            BuscadorResultadosAnteaterActivity buscadorResultadosAnteaterActivity = activity;
            CoordinatorTabsLayoutBinding binding = buscadorResultadosAnteaterActivity.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the empty-state panel hides and the results
            // list shows. An empty list leaves both as they were.
            binding.contentPanel.emptyState.setVisibility(8);
            CoordinatorTabsLayoutBinding binding2 = buscadorResultadosAnteaterActivity.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.contentPanel.resultsList.setVisibility(0);
            com.facebook.appevents.AppEventsLogger analyticsLogger = buscadorResultadosAnteaterActivity.navigationHelper;
            if (analyticsLogger == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("logger");
                throw null;
            }
            String str = buscadorResultadosAnteaterActivity.getViewModel().query;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "searchString");
            Bundle bundle = new Bundle();
            bundle.putString("fb_content_type", "product_group");
            bundle.putString("fb_search_string", str);
            bundle.putInt("fb_success", 1);
            // fb_success is 1 here because this event is sent only for a non-empty result.
            analyticsLogger.logEvent("fb_mobile_content_view", bundle);
            Bundle[] bundleArr = new Bundle[arrayList.size()];
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                bundleArr[i] = new Bundle();
            }
            int i2 = 0;
            // Every element must be an ItemProduct, or the loop throws ClassCastException. Each
            // product becomes one item bundle whose "index" is its 0-based position, so the third
            // product carries index 2. The array keeps the list's order.
            for (ItemProduct itemProduct : (ArrayList<ItemProduct>) arrayList) {
                ItemDetail itemDetail = new ItemDetail(itemProduct.getId(), itemProduct.getTitle(), itemProduct.getSalePrice(), itemProduct.getBrand(), 16775132);
                Bundle buildItemBundle = AnalyticsTracker.buildItemBundle(itemDetail, AppUtils.buildBreadcrumb(itemProduct.getCategories()), 1);
                buildItemBundle.putLong("index", i2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                bundleArr[i2] = buildItemBundle;
                i2++;
            }
            int searchMode = buscadorResultadosAnteaterActivity.getViewModel().searchMode;
            int defaultViewComing = BuscadorActivity.DEFAULT_VIEW_COMING;
            // searchMode 0 logs the list under the query with the name "Buscador". searchMode 1
            // uses categoryName, or the query when categoryName is empty, with the name
            // "categoría". Any other mode sends no Firebase event.
            if (searchMode == 0) {
                String str2 = buscadorResultadosAnteaterActivity.getViewModel().query;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "idList");
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_list_id", str2);
                bundle2.putString("item_list_name", "Buscador");
                bundle2.putParcelableArray("items", bundleArr);
                FirebaseAnalytics.getInstance(buscadorResultadosAnteaterActivity).logEvent("view_item_list", bundle2);
            } else if (buscadorResultadosAnteaterActivity.getViewModel().searchMode == 1) {
                String str3;
                if (buscadorResultadosAnteaterActivity.getViewModel().categoryName.length() > 0) {
                    str3 = buscadorResultadosAnteaterActivity.getViewModel().categoryName;
                } else {
                    str3 = buscadorResultadosAnteaterActivity.getViewModel().query;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "idList");
                Bundle bundle3 = new Bundle();
                bundle3.putString("item_list_id", str3);
                bundle3.putString("item_list_name", "categoría");
                bundle3.putParcelableArray("items", bundleArr);
                FirebaseAnalytics.getInstance(buscadorResultadosAnteaterActivity).logEvent("view_item_list", bundle3);
            }
        }
        MixedResultsAdapter mixedResultsAdapter = activity.buscadorAdapter;
        if (mixedResultsAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("buscadorAdapter");
            throw null;
        }
        // This step also runs for an empty list, which clears the adapter's rows. The adapter
        // takes the same list object and redraws everything.
        mixedResultsAdapter.items = arrayList;
        mixedResultsAdapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }
}
