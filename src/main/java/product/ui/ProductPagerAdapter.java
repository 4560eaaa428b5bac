package product.ui;

import java.util.ArrayList;

import events.EventSink;

import fragments.G_2;
import fragments.M;

import ud.l_2;

public final class ProductPagerAdapter extends M {
    public final EventSink listener;
    public final ArrayList<Integer> pages;
    public final String productId;

    public ProductPagerAdapter(G_2 manager, ArrayList<Integer> pages, String idProducto, EventSink listener) {
        super(manager);
        l_2.f(pages, "pages");
        l_2.f(idProducto, "idProducto");
        l_2.f(listener, "listener");
        this.pages = pages;
        this.productId = idProducto;
        this.listener = listener;
    }

    /**
     * The page count is the size of pages; the list's values are not read here.
     */
    @Override
    public int c() {
        return this.pages.size();
    }

    @Override
    public void d(Object obj) {
        l_2.f(obj, "obj");
    }

    /**
     * Position 0 gets "Resumen"; every other position gets "Similares".
     */
    @Override
    public CharSequence e(int i) {
        return i == 0 ? "Resumen" : "Similares";
    }
}
