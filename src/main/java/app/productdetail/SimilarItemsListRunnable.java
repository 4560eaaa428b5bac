/*
 * Runnable that logs a Firebase Analytics view_item_list event for the similar-products list, then
 * makes similarSection visible and submits the given models to the fragment's matching adapter.
 */
package app.productdetail;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SimilarItemsListRunnable implements Runnable {
    public final ProductDetailFragment fragment;
    /**
     * Kotlin ObjectRef whose element is read only when run executes, so it must hold a Bundle
     * array by then.
     */
    public final ObjectRef bundleItemList;
    public final ArrayList emarsysModel;

    public SimilarItemsListRunnable(ProductDetailFragment fragment, ObjectRef bundleItemList, ArrayList emarsysModel) {
        this.fragment = fragment;
        this.bundleItemList = bundleItemList;
        this.emarsysModel = emarsysModel;
    }

    @Override
    public final void run() {
        ProductDetailFragment fragment = this.fragment;
        ObjectRef bundleItemList = this.bundleItemList;
        ArrayList emarsysModel = this.emarsysModel;
        Context context = fragment.requireContext();
        String idList = fragment.productIds.asIdList();
        // A cast failure throws ClassCastException if element holds anything other than a Bundle
        // array.
        Bundle[] bundlesCart = (Bundle[]) bundleItemList.element;
        Bundle bundle = new Bundle();
        bundle.putString("item_list_id", idList);
        bundle.putString("item_list_name", "productos similares inferior");
        bundle.putParcelableArray("items", (Parcelable[]) bundlesCart);
        // The event is logged before the section is shown, and each run logs a new event.
        FirebaseAnalytics.getInstance(context).logEvent("view_item_list", bundle);
        // Visibility 0 is View.VISIBLE; because views are touched here, run must execute on the
        // main thread.
        fragment.binding.similarSection.setVisibility(0);
        fragment.emarsysOtrosAdapter.submitList(emarsysModel);
    }
}
