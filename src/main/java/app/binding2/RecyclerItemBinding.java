package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Bundles a list, its header binding and a title for one layout; fields are final and set once.
 */
public final class RecyclerItemBinding {
    public final RecyclerView recyclerView;

    public final ToolbarHeaderBinding headerBinding;

    public final TextView titleText;

    public RecyclerItemBinding(final LinearLayout layout,
                               final RecyclerView recyclerView,
                               final ToolbarHeaderBinding headerBinding,
                               final TextView titleText
    ) {
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
    }
}
