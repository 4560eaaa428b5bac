package product.ui;

import android.view.View;

import detail.FirstViewFragment;
import detail.SummaryFragment;

import java.util.ArrayList;

import fragments.j;
import fragments.s_2;

import ud.l_2;

/**
 * Only the size of pages matters; the Integer values never choose which fragment a page gets.
 */
public final class ProductFragmentAdapter extends X0.b_2 {
    public final View firstView;
    public final String productId;
    public final View secondView;
    public final ArrayList<Integer> pages;

    /**
     * view and view2 are stored as given, and either may be null; u decides which one each page
     * needs.
     */
    public ProductFragmentAdapter(s_2 host, ArrayList<Integer> pages, View view, View view2, String idProducto) {
        super(host);
        l_2.f(pages, "pages");
        l_2.f(idProducto, "idProducto");
        this.pages = pages;
        this.firstView = view;
        this.secondView = view2;
        this.productId = idProducto;
    }

    /**
     * Position 0 shows firstView in a FirstViewFragment when it is non-null, and otherwise falls
     * back to secondView. Every other position always uses secondView in a SummaryFragment. A new
     * fragment is built on each call.
     */
    @Override
    public j u(int i) {
        j summaryFragment;
        if (i == 0) {
            View view = this.firstView;
            if (view != null) {
                String idProducto = this.productId;
                l_2.f(idProducto, "idProducto");
                FirstViewFragment firstViewFragment = new FirstViewFragment();
                firstViewFragment.productId = idProducto;
                firstViewFragment.view = view;
                summaryFragment = firstViewFragment;
            } else {
                View view2 = this.secondView;
                l_2.c(view2);
                String idProducto2 = this.productId;
                l_2.f(idProducto2, "idProducto");
                SummaryFragment summaryFragment2 = new SummaryFragment();
                summaryFragment2.productId = idProducto2;
                summaryFragment2.view = view2;
                summaryFragment = summaryFragment2;
            }
        } else {
            View view3 = this.secondView;
            l_2.c(view3);
            String idProducto3 = this.productId;
            l_2.f(idProducto3, "idProducto");
            SummaryFragment summaryFragment3 = new SummaryFragment();
            summaryFragment3.productId = idProducto3;
            summaryFragment3.view = view3;
            summaryFragment = summaryFragment3;
        }
        return summaryFragment;
    }

    @Override
    public int f() {
        return this.pages.size();
    }
}
