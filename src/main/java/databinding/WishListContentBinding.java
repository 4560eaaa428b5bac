/*
 * Holds the three views of the wish list content, handed in by the caller: the product list, the
 * scroll view shown when the list is empty, and the toolbar binding. All are final and set only in
 * the constructor.
 */
package databinding;

import android.widget.ScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import app.binding2.ToolbarBinding;

/** Content of the wish list: products, empty state and app bar. */
public final class WishListContentBinding {
    public final RecyclerView recyclerView;
    public final ScrollView emptyView;
    public final ToolbarBinding toolbar;

    public WishListContentBinding(RecyclerView recyclerView, ScrollView emptyView, ToolbarBinding toolbar) {
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
    }
}
