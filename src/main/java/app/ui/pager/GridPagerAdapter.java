/*
 * Pages one HomeEventsWidget per position in a ViewPager. Each page inflates grid_view_pager,
 * finds its GridView gridBloques and fills it through a ModelGridAdapter built from the page's
 * items and the shared EventSink listener. The page count is the size of items. Pages are added to
 * and removed from the container directly by instantiateItem and destroyItem.
 */
package app.ui.pager;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.melvirel.sanborns.R;

import java.util.ArrayList;

import app.model.HomeEventsWidget;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.PagerAdapter;

public final class GridPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Not null-checked in the constructor; getCount and instantiateItem call it directly, so a
     * null list throws once the pager asks for pages.
     */
    public final ArrayList<HomeEventsWidget> items;
    public final EventSink listener;

    public GridPagerAdapter(Context context, ArrayList<HomeEventsWidget> items, EventSink listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // obj is the page view that instantiateItem returned, so the cast to View holds for pages
        // made here.
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // position must lie in 0..size-1, which the pager keeps by using getCount.
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        HomeEventsWidget page = (HomeEventsWidget) obj;
        Context context = this.context;
        // attachToRoot is false so that the page is added only once, by the explicit addView
        // below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.grid_view_pager, viewGroup, false);
        GridView gridView = (GridView) ViewBindings.findChildViewById(inflate, R.id.gridBloques);
        if (gridView != null) {
            // The root of grid_view_pager must be a LinearLayout, or this cast throws
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) inflate;
            gridView.setAdapter(new ModelGridAdapter(context, page.getItems(), this.listener));
            // The same view is added to the container and returned as the key. isViewFromObject matches it by
            // equals, and destroyItem removes it.
            viewGroup.addView(linearLayout);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
            return linearLayout;
        }
        // A layout without gridBloques fails with a NullPointerException whose message names that
        // resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.gridBloques)));
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return view.equals(obj);
    }
}
