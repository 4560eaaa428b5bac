/*
 * FragmentStatePagerAdapter for a product screen with one summary page followed by similar-product
 * pages. The page count is the size of the pages list. getItem builds a fresh fragment on each
 * call and passes the product id to it through its arguments Bundle. getPageTitle labels the tabs
 * using the same position split.
 */
package product.ui;

import android.os.Bundle;

import app.productdetail.ProductDetailFragment;
import app.productdetail.SimilarProductsFragment;

import java.util.ArrayList;

import events.EventSink;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPagerAdapter extends FragmentStatePagerAdapter {
    public final EventSink listener;
    /**
     * Only its size matters; its values are never read.
     */
    public final ArrayList<Integer> pages;
    public final String productId;

    public ProductPagerAdapter(FragmentManager manager, ArrayList<Integer> pages, String idProducto, EventSink listener) {
        super(manager);
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(idProducto, "idProducto");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.pages = pages;
        this.productId = idProducto;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Adds only the non-null check; the base PagerAdapter returns POSITION_UNCHANGED, so
        // existing pages are kept on notifyDataSetChanged.
        return super.getItemPosition(obj);
    }

    /**
     * Position 0 is the product summary ("Resumen"), every other position the similar products
     * ("Similares"); each page reads the product id from its "idProducto" argument.
     */
    @Override
    public Fragment getItem(int i) {
        Fragment page = i == 0 ? new ProductDetailFragment() : new SimilarProductsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("idProducto", this.productId);
        // Arguments set this way survive fragment recreation, unlike plain fields.
        page.setArguments(arguments);
        return page;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return i == 0 ? "Resumen" : "Similares";
    }
}
