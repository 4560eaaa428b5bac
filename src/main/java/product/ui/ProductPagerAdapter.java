package product.ui;

import java.util.ArrayList;

import events.EventSink;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPagerAdapter extends FragmentStatePagerAdapter {
    public final EventSink listener;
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

    /**
     * The page count is the size of pages; the list's values are not read here.
     */
    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        return super.getItemPosition(obj);
    }

    /**
     * Position 0 gets "Resumen"; every other position gets "Similares".
     */
    @Override
    public CharSequence getPageTitle(int i) {
        return i == 0 ? "Resumen" : "Similares";
    }
}
