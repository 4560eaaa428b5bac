package app.ui.pager;

import Hc.q_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.melvirel.sanborns.R;

import java.util.ArrayList;

import model.GridPage;

import events.ActionListener;

import ud.l_2;

import V0.a_2;

/**
 * Pager adapter with one page per GridPage. Each page is a grid whose cells come from that page's
 * items.
 */
public final class GridPagerAdapter extends a_2 {
    public final Context context;
    public final ArrayList<GridPage> items;
    public final ActionListener listener;

    public GridPagerAdapter(Context context, ArrayList<GridPage> items, ActionListener listener) {
        l_2.f(context, "context");
        l_2.f(listener, "listener");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void a(ViewGroup viewGroup, int position, Object obj) {
        l_2.f(viewGroup, "container");
        l_2.f(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final Object f(ViewGroup viewGroup, int position) {
        l_2.f(viewGroup, "container");
        // A position outside items throws IndexOutOfBoundsException before any view is inflated.
        Object obj = this.items.get(position);
        l_2.e(obj, "get(...)");
        GridPage page = (GridPage) obj;
        Context context = this.context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.grid_view_pager, viewGroup, false);
        GridView gridView = (GridView) q_2.d(inflate, R.id.gridBloques);
        if (gridView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            // The listener is passed on to the cell adapter of this page.
            gridView.setAdapter(new ModelGridAdapter(context, page.getItems(), this.listener));
            // The same view is added to the container and returned as the key. g matches it by
            // equals, and a removes it.
            viewGroup.addView(linearLayout);
            l_2.e(linearLayout, "getRoot(...)");
            return linearLayout;
        }
        // Thrown when grid_view_pager has no gridBloques view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.gridBloques)));
    }

    @Override
    public final boolean g(View view, Object obj) {
        l_2.f(view, "view");
        l_2.f(obj, "obj");
        return view.equals(obj);
    }
}
