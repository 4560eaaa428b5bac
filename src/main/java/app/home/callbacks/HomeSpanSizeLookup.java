/*
 * Span lookup that GridLayoutManager asks for each adapter position in the home grid.
 */
package app.home.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvirel.sanborns.ui.home.HomeActivity;

/**
 * SpanSizeLookup: los items de tipo 8 ocupan un span, el resto dos.
 */
public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final HomeActivity activity;

    public HomeSpanSizeLookup(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        HomeActivity activity = this.activity;
        // Reads the view type from homeAdapter on every call, so span sizes follow the adapter's
        // current contents.
        return activity.homeAdapter.getItemViewType(position) == 8 ? 1 : 2;
    }
}
