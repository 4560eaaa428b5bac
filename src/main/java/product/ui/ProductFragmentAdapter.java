/*
 * ViewPager2 adapter that creates the fragments for a product's pages. The number of pages is the
 * size of the pages list, whose values are not read here. Position 0 shows a FirstViewFragment
 * built from firstView when that view exists, and a SummaryFragment otherwise. Every later
 * position shows a SummaryFragment built from secondView. Both fragment kinds receive the product
 * id and their view by direct field assignment.
 */
package product.ui;

import android.view.View;

import detail.FirstViewFragment;
import detail.SummaryFragment;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProductFragmentAdapter extends FragmentStateAdapter {
    public final View firstView;
    public final String productId;
    public final View secondView;
    /**
     * Only its size is used, through getItemCount.
     */
    public final ArrayList<Integer> pages;

    /**
     * view and view2 are stored as given, and either may be null; createFragment decides which one each page
     * needs.
     */
    public ProductFragmentAdapter(FragmentActivity host, ArrayList<Integer> pages, View view, View view2, String idProducto) {
        super(host);
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(idProducto, "idProducto");
        this.pages = pages;
        this.firstView = view;
        this.secondView = view2;
        this.productId = idProducto;
    }

    @Override
    public Fragment createFragment(int i) {
        Fragment summaryFragment;
        // Example: with firstView null and a pages list of size 2, positions 0 and 1 both get a
        // SummaryFragment around secondView.
        if (i == 0) {
            View view = this.firstView;
            if (view != null) {
                String idProducto = this.productId;
                Intrinsics.checkNotNullParameter(idProducto, "idProducto");
                FirstViewFragment firstViewFragment = new FirstViewFragment();
                firstViewFragment.productId = idProducto;
                firstViewFragment.view = view;
                summaryFragment = firstViewFragment;
            } else {
                View view2 = this.secondView;
                // secondView must be non-null whenever firstView is null; otherwise checkNotNull
                // throws NullPointerException here.
                Intrinsics.checkNotNull(view2);
                String idProducto2 = this.productId;
                Intrinsics.checkNotNullParameter(idProducto2, "idProducto");
                SummaryFragment summaryFragment2 = new SummaryFragment();
                summaryFragment2.productId = idProducto2;
                summaryFragment2.view = view2;
                summaryFragment = summaryFragment2;
            }
        } else {
            View view3 = this.secondView;
            // Every position other than 0 requires secondView, whatever firstView holds.
            Intrinsics.checkNotNull(view3);
            String idProducto3 = this.productId;
            Intrinsics.checkNotNullParameter(idProducto3, "idProducto");
            SummaryFragment summaryFragment3 = new SummaryFragment();
            summaryFragment3.productId = idProducto3;
            summaryFragment3.view = view3;
            summaryFragment = summaryFragment3;
        }
        return summaryFragment;
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }
}
