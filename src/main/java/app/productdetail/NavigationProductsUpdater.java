package app.productdetail;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Shows the browsing-based (code 5) recommendations of the detail screen: logs their view_item_list event with
 * the item bundles and fills the carousel (see RelatedPersonalListRunnable).
 */
public final class NavigationProductsUpdater implements Runnable {
    public final ProductDetailFragment fragment;
    public final Bundle[] bundles;
    public final ArrayList products;

    public NavigationProductsUpdater(ProductDetailFragment fragment, Bundle[] bundles, ArrayList products) {
        this.fragment = fragment;
        this.bundles = bundles;
        this.products = products;
    }

    @Override
    public void run() {
        Ref.ObjectRef bundleList = new Ref.ObjectRef();
        bundleList.element = bundles;
        new RelatedPersonalListRunnable(fragment, bundleList, products).run();
    }
}
